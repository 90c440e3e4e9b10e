// Stand-in: Compose animation's VectorConverters (two-way converters between values and vectors).
package unnamed;

public final class Converters {
    /** Float to and from a one-component vector. */
    public static final Converters FLOAT = new Converters();

    private Converters() {
    }

    public Vector toVector(float value) {
        return new Vector(value);
    }

    public float fromVector(Vector vector) {
        return vector.value;
    }
}
