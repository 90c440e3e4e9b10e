// Stand-in: Compose UI's TextLayoutInput (the laid-out text).
package unnamed;

public final class LayoutInput {
    public final LayoutText text;

    public LayoutInput(String content) {
        this.text = new LayoutText(content);
    }

    /** The input's AnnotatedString, reduced to its content. */
    public static final class LayoutText {
        public final String content;

        public LayoutText(String content) {
            this.content = content;
        }
    }
}
