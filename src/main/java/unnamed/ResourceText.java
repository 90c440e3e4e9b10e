package unnamed;

/** Screen placeholders: an empty spot where content is still to come. */
public final class ResourceText {
    private ResourceText() {
    }

    /** An empty node in place of content (changed flags as composables take them). */
    public static void placeholder(int changed, Composer composer) {
        // No size or content of its own: the box only holds the spot in the layout.
        BoxLayouts.box(ModifierCompanion.INSTANCE, composer, changed);
    }
}
