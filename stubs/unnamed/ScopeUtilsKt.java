// Stand-in: Kotlin's == on two nullable values.
package unnamed;

public final class ScopeUtilsKt {
    private ScopeUtilsKt() {
    }

    public static boolean equalsOf(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
