// Stand-in: Compose's AnimationVector: a fixed number of float components.
package unnamed;

public class AnimationVector {
    private final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public AnimationVector newVector() {
        return new AnimationVector(values.length);
    }

    public int size() {
        return values.length;
    }

    /**
     * Throws when out of range; Compose's returns 0.
     */
    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }
}
