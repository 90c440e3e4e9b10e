package unnamed;

/** Shared helpers of the export and the screens. */
public final class Collect {
    private Collect() {
    }

    /** The text as the transformation shows it (VisualTransformation.filter). */
    public static TransformedValue filterWithValidation(VisualTransform transform, AnnotatedText text) {
        return transform.filter(text);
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

    /** Moves the image viewer's fling counter on, so a running fling (started with the old count) stops. */
    public static void clearDragging(MutableState flingState) {
        // Each call adds 1, e.g. 4 becomes 5. A fling started at 4 then sees a different count and
        // stops.
        flingState.setValue(((Number) flingState.getValue()).intValue() + 1);
    }

    /**
     * The rect the image viewer shrinks back to when swiped away: the image's rect in the page,
     * rounded; without one, a point at the centre of the viewport (size packed as width, height).
     */
    public static Bounds computeBounds(android.graphics.RectF bounds, long size) {
        if (bounds == null) {
            // size packs width in the high 32 bits and height in the low 32, e.g. width 1080,
            // height 1920 gives the point (540, 960).
            int x = (int) (size >> 32) / 2;
            int y = (int) size / 2;
            return new Bounds(x, y, x, y);
        }
        // Math.round rounds half up, e.g. 10.5 gives 11 and -10.5 gives -10.
        return new Bounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /** coroutineScope: runs block in a child scope and returns when it and its children are done. */
    public static Object run(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A dispatcher's parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        // Zero and negatives are rejected before any dispatcher is built.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Escapes text for XML content and attributes, e.g. "a<b & \"c\"" gives "a&lt;b &amp; &quot;c&quot;". */
    public static String escapeXml(String text) {
        // The capacity is the input length. Escapes only make the text longer, so the builder may
        // still grow.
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
                    // Everything else, including non-ASCII and control characters, is copied
                    // unchanged.
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /** A switch: a node whose value change (or click, which toggles) gives the new checked value to onCheckedChange. */
    public static void collectButton(boolean checked, Block onCheckedChange, Modifier modifier, boolean enabled, State colors, Composer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // When disabled or without a handler, the node gets neither element, so it ignores both
        // value changes and clicks.
        if (enabled && onCheckedChange != null) {
            base = base.then(new ViewerWidgets.ValueElement(onCheckedChange))
                    .then(new androidx.compose.foundation.ClickableElement(null, null, true, null, null, () -> onCheckedChange.invoke(!checked)));
        }
        LayoutNodes.node(-1250497262, base, null, composer);
    }
}
