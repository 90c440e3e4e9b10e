// Stand-in: Compose's RecomposeScope: the scope a restart group returns; its block re-runs the body.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public final Composer composer;
    /** Runs the body again with (composer, changed flags); set by the body as it ends. */
    public Function2 block;

    public RecomposeScope(Composer composer) {
        this.composer = composer;
    }

    /** Asks for a recomposition (the composer runs from the root, which re-runs this body too). */
    public void invalidate() {
        composer.invalidate();
    }
}
