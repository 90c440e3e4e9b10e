// Stand-in: Compose foundation's background element: a colour and a shape (nothing is drawn).
package androidx.compose.foundation;

import unnamed.Arrangement;
import unnamed.Modifier;

public final class BackgroundElement implements Modifier {
    public final long color;
    public final Arrangement shape;

    public BackgroundElement(long color, Arrangement shape) {
        this.color = color;
        this.shape = shape;
    }
}
