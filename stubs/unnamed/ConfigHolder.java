// Stand-in: Compose UI BiasAlignment (places a size within a space by a horizontal and vertical bias).
package unnamed;

public class ConfigHolder {
    public final float horizontalBias;
    public final float verticalBias;

    public ConfigHolder(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * The offset (x high, y low 32 bits) of size within space, both packed int sizes; -1 is the
     * start/top, 0 the centre, 1 the end/bottom, and the horizontal bias flips right-to-left.
     */
    public long align(long size, long space, LayoutDirection direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = direction == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
