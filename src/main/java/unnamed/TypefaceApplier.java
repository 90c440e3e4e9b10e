/*
 * Runnable that, when run, sets its stored typeface and style on its stored TextView, so the
 * change can go to anything that runs Runnables.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() { textView.setTypeface(typeface, style); }
}
