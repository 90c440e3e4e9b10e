/*
 * Thin helpers over android.text.BoringLayout. create forwards every argument to the constructor.
 * isBoring measures only text that the direction heuristic judges left-to-right, and returns null
 * metrics for right-to-left text.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static final BoringLayout create(CharSequence sequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(sequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth);
    }

    public static final BoringLayout.Metrics isBoring(CharSequence sequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        if (!textDirectionHeuristic.isRtl(sequence, 0, sequence.length())) {
            // Null metrics makes BoringLayout allocate a new Metrics object; the framework also
            // returns null when the text is not boring.
            return BoringLayout.isBoring(sequence, textPaint, null);
        }
        return null;
    }
}
