// Stand-in: Compose UI's TextRange companion (the marker read when unpacking a range).
package unnamed;

public final class TextRangeSpec {
    public static final int MARKER = 0;

    private TextRangeSpec() {
    }
}
