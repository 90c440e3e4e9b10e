// Stand-in: kotlin's UNINITIALIZED_VALUE marker for lazy values.
package unnamed;

public final class SharedConstants {
    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    /** TextFieldDefaults: the filled text field's decoration box. */
    public static final FieldSurface fieldSurface = new FieldSurface();

    private SharedConstants() {
    }
}
