// Stand-in: Compose foundation's SelectionAdjustment kind (1 paragraph, otherwise word).
package unnamed;

public final class ParagraphOptions {
    public final int kind;

    public ParagraphOptions(int kind) {
        this.kind = kind;
    }
}
