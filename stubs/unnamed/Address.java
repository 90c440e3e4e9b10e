// Stand-in: okhttp's Address (the origin a pooled connection serves).
package unnamed;

public final class Address {
    public final String host;

    public Address(String host) {
        this.host = host;
    }
}
