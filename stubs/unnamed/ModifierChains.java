// Stand-in: Compose UI's Modifier.clipToBounds (nothing is drawn here, so the chain stays as given).
package unnamed;

public final class ModifierChains {
    private ModifierChains() {
    }

    public static Modifier prepare(Modifier modifier) {
        return modifier;
    }
}
