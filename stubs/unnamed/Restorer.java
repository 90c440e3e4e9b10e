// Stand-in: Kotlin compiler's outlined helpers for data-class hashCode/toString and enum ordinals.
package unnamed;

public final class Restorer {
    private Restorer() {
    }

    /** One step of a data-class hash: (acc + hash of value) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** String concatenation as Kotlin's string templates outline it. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** One step of a data-class hash: (acc + hash of value) * multiplier. */
    public static int hashObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** One step of a data-class hash: (acc + hash of value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing character, then returns the text. */
    public static String appendAndFinish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The enum value as its ordinal: the value is already the ordinal. */
    public static int ordinalOf(int value) {
        return value;
    }

    /** One step of a data-class hash: (acc + hash of value) * multiplier. */
    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** The message followed by the number, as Kotlin's string template compiles to. */
    public static String concatInt(int value, String message) {
        return message + value;
    }

    /** Compose's Updater.set for the key hash: remembers hash and applies it to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        // This stub remembers and applies on every call; Updater.set does so only while inserting
        // or when the remembered value differs.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** One step of a data-class hash: (acc + hash of value) * multiplier. */
    public static int addString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
