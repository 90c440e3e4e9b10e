/*
 * Implements Density by reading the current value of a DensityHolder, DEFAULT unless it is
 * replaced. Both getters read the holder on each call, so a new holder takes effect at once.
 * attach wraps a Block in a new Paint and keeps that Paint as sink.
 */
package unnamed;

public final class DensityProvider implements Density {
    public Paint sink;
    public DensityHolder density = DensityHolder.DEFAULT;

    public final Paint attach(Block block) {
        Paint paint = new Paint(10, false);
        paint.block = block;
        this.sink = paint;
        return paint;
    }

    @Override
    public final float getDensity() {
        return this.density.getValue().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getValue().getFontScale();
    }
}
