// Stand-in: Compose foundation's Spacer: an empty node with the modifier.
package unnamed;

public final class SpacerUtils {
    private SpacerUtils() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        LayoutNodes.node(-72882467, modifier, null, composer);
    }
}
