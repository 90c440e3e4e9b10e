package unnamed;

/** Shared helpers of the export and the screens. */
public final class Collect {
    private Collect() {
    }

    /** An entry: one node showing its text (the bitmap and handlers are carried, not drawn). */
    public static void renderEntry(String text, android.graphics.Bitmap bitmap, Block callback, ActionCallback enabled, Block content, Composer composer, int changed) {
        LayoutNodes.node(-1250497264, ModifierCompanion.INSTANCE, null, composer, (c, f) -> {
            TextHelper.text(text, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A state-collecting composable: one node with the modifier; reading state ties it to recomposition. */
    public static void collectState(boolean enabled, StateHolder holder, Modifier modifier, State state, Composer composer, int changed) {
        state.getValue();
        LayoutNodes.node(-1250497263, modifier, null, composer);
    }

    /** A dispatcher's parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Escapes text for XML content and attributes, e.g. "a<b & \"c\"" gives "a&lt;b &amp; &quot;c&quot;". */
    public static String escapeXml(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
