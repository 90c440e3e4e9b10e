// Stand-in: Compose's Updater.set for the composite key hash, as this merged class calls it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyHashUtils {
    private KeyHashUtils() {
    }

    public static void updateHash(int hash, Composer composer, int value, Function2 setter) {
        Restorer.applyKeyHash(hash, composer, value, setter);
    }
}
