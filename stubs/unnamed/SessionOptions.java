// Stand-in: Compose UI's semantics Role (button, checkbox, switch ...), by its number.
package unnamed;

public final class SessionOptions {
    public final int value;

    public SessionOptions(int value) {
        this.value = value;
    }
}
