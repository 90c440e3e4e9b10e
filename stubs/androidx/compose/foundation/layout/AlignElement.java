// Stand-in: Compose foundation's BoxChildDataElement (where a child sits in its Box).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.Placement;

public final class AlignElement implements Modifier {
    public final Placement alignment;

    public AlignElement(Placement alignment) {
        this.alignment = alignment;
    }
}
