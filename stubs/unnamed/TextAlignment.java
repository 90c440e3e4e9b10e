// Stand-in: Compose UI's TextAlign (a value class over its int: 1 left, 2 right, 3 center ...).
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
