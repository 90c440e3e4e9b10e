// Stand-in: Compose UI's ZIndexElement (drawing order among siblings; no drawing here).
package androidx.compose.ui;

import unnamed.Modifier;

public final class ZIndexElement implements Modifier {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }
}
