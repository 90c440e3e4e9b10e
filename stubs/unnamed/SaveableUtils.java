// Stand-in: Compose's rememberSaveable, without saved instance state: a value remembered here
// and made again when one of the inputs changes.
package unnamed;

import java.util.Arrays;

public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, ActionCallback init, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Object[] && Arrays.equals((Object[]) ((Object[]) remembered)[0], inputs)) {
            return ((Object[]) remembered)[1];
        }
        Object value = init.call();
        composer.updateRememberedValue(new Object[]{inputs, value});
        return value;
    }
}
