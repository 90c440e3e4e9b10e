// Stand-in: Compose foundation's BoxScopeInstance (Modifier.align inside a Box).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.Placement;

public final class a {
    public static final a a = new a();

    private a() {
    }

    public Modifier a(Modifier modifier, Placement alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
