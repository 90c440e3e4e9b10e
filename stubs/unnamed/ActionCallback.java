// Stand-in: Kotlin's Function0 as the merged code implements it (call()); Kotlin callers invoke it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
