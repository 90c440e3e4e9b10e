// Stand-in: okhttp's Headers.Builder, handing the work to okhttp3.Headers.Builder.
package unnamed;

import okhttp3.Headers;

public final class HeadersBuilder {
    private final Headers.Builder builder = new Headers.Builder();

    /**
     * The int argument is ignored; okhttp's Headers.Builder constructor takes no argument.
     */
    public HeadersBuilder(int unused) {
    }

    public HeadersBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public HeadersBuilder removeHeader(String name) {
        builder.removeAll(name);
        return this;
    }

    public Headers build() {
        return builder.build();
    }
}
