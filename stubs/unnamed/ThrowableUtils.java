// Stand-in: Compose runtime's error helpers (composeImmediateRuntimeError and the like).
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    private static ImageVector arrowBack;

    /** Icons.AutoMirrored.Filled.ArrowBack (a plain named vector that mirrors; built once). */
    public static ImageVector getArrowBack() {
        if (arrowBack == null) {
            arrowBack = UiDefaults.icon("AutoMirrored.Filled.ArrowBack", true);
        }
        return arrowBack;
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

    /** (ComposableSingletons) the empty home screen's button content: the action_add label. */
    public static final ComposableFunction3 buttonContent = new ComposableFunction3() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            TextHelper.text(StringResources.getString(com.cydanor.app.R.string.action_add, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
    };
}
