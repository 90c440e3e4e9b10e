// Stand-in: a composable lambda of shape (arg, composer, changed); callers use invoke or c.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object arg, Object composer, Object changed) {
        return c(arg, composer, changed);
    }

    default Object c(Object arg, Object composer, Object changed) {
        return invoke(arg, composer, changed);
    }
}
