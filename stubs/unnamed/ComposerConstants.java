// Stand-in: Compose's Composer.Companion: holds the Empty slot marker.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
