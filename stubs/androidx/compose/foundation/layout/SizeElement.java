// Stand-in: Compose foundation's SizeElement (size bounds in dp; NaN leaves a bound open).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeElement implements Modifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
