package unnamed;

/**
 * The vector painter of a parsed image, and the page viewer's progress slider.
 */
public final class PainterUtils {
    private PainterUtils() {
    }

    /** A painter for the image, at the density in use. */
    public static VectorPainter rememberVectorPainter(ImageVector imageVector, Composer composer) {
        // Density is read from the composition, so the painter follows the density in use.
        Density density = (Density) composer.consume(Locals.density);
        return new VectorPainter(imageVector, density.getDensity());
    }

    /** The progress slider: shows the progress in percent; a new value (0..1) goes to onChange. */
    public static void progressSlider(float progress, Block onChange, ActionCallback onClose, Modifier modifier, Composer composer, int changed) {
        ViewerWidgets.node(composer, 1536981547, modifier, () -> {
            // Example: progress 0.374 gives Math.round(37.4) = 37, shown as "37%". 0.996 rounds to
            // "100%".
            TextHelper.text(Math.round(progress * 100) + "%", ModifierCompanion.INSTANCE.then(new ViewerWidgets.ValueElement(onChange)), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            ViewerWidgets.button(composer, "×", onClose);
        });
    }
}
