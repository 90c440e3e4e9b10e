// Stand-in: Kotlin ranges coerceIn helpers.
package unnamed;

public class MathUtils {
    /** Compose foundation's Spacer: an empty node with the modifier. */
    public static void Spacer(Composer composer, Modifier modifier) {
        BoxLayouts.box(modifier, composer, 0);
    }

    /** value kept within min..max. */
    public static int clamp(int value, int min, int max) {
        // When min is above max this gives min, where Kotlin's coerceIn throws.
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /**
     * Stand-in for viewmodel-compose's viewModel(): the owner's view model of that class, created
     * (with the extras' application when its constructor takes one) and stored on first use.
     */
    public static BaseViewModel getViewModel(kotlin.reflect.KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        ViewModelStore store = owner.getViewModelStore();
        Object model = store.get(type.getName());
        if (model == null) {
            try {
                model = extras.application != null && hasApplicationConstructor(type)
                        ? type.getConstructor(android.app.Application.class).newInstance(extras.application)
                        : type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
            store.put(type.getName(), model);
        }
        return (BaseViewModel) model;
    }

    private static boolean hasApplicationConstructor(Class<?> type) {
        try {
            type.getConstructor(android.app.Application.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** The outermost merging semantics node of a layout node: none, as no semantics tree is built here. */
    public static ModifierNodeBase findMergingTarget(DataProvider layoutNode) {
        return null;
    }
}
