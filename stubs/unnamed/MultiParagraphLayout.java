// Stand-in: Compose UI's MultiParagraph (no text is measured here; it keeps its inputs).
package unnamed;

public final class MultiParagraphLayout {
    public final TextIntrinsics intrinsics;
    public final int maxLines;
    public final boolean ellipsis;
    public final long constraints;

    public MultiParagraphLayout(TextIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.constraints = constraints;
    }
}
