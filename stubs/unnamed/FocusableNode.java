// Stand-in: Compose UI text TextLayoutResult as semantics hands it out (the laid-out text; no layout here).
package unnamed;

public final class FocusableNode {
    public final String text;

    public FocusableNode(String text) {
        this.text = text;
    }
}
