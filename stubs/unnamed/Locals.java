// Stand-in: Compose composition locals the UI nodes read.
package unnamed;

public final class Locals {
    /** The enabled state of the enclosing button; it must be provided. */
    public static final StaticLocal buttonState = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal buttonState not present");
    });

    private Locals() {
    }
}
