// Stand-in: Compose foundation's BoxScopeInstance (Modifier.align inside a Box).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.Placement;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier align(Modifier modifier, Placement alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
