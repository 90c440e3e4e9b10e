// Stand-in: Compose UI draw-cache parameters as a holder of the density they were built for.
package unnamed;

public interface DensityHolder {
    /** Before any drawing: density 1 and font scale 1. */
    DensityHolder DEFAULT = () -> new Density() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    Density getValue();
}
