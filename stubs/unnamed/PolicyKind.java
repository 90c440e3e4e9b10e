// Stand-in: Kotlin's LazyThreadSafetyMode.
package unnamed;

public enum PolicyKind {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
