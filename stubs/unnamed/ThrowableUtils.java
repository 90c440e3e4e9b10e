// Stand-in: Compose runtime's error helpers (composeImmediateRuntimeError and the like).
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Throws an IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The value of local where node is attached (its default when none is provided there). */
    public static Object requireProvided(ModifierNodeBase node, ProvidedValueResolver local) {
        CompositionLocalMap locals = node.layoutNode != null ? node.layoutNode.locals : CompositionLocalMap.EMPTY;
        return locals.read(local);
    }
}
