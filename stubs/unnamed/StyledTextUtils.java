// Stand-in: Compose UI text AnnotatedString range helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledTextUtils {
    private StyledTextUtils() {
    }

    /**
     * Two ranges overlap when they share a character, or when an empty one lies inside the other.
     */
    public static boolean overlaps(int lStart, int lEnd, int rStart, int rEnd) {
        if (Math.max(lStart, rStart) < Math.min(lEnd, rEnd)) {
            return true;
        }
        return (lStart == lEnd && rStart <= lStart && lStart <= rEnd) || (rStart == rEnd && lStart <= rStart && rStart <= lEnd);
    }

    /**
     * The spans of text that overlap start..end, clamped to it and made relative to start; null
     * when the text has no spans.
     */
    public static List localSpanStyles(StyledText text, int start, int end) {
        if (text.spans == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object o : text.spans) {
            StyledRange r = (StyledRange) o;
            if (overlaps(start, end, r.start, r.end)) {
                out.add(new StyledRange(MathUtils.clamp(r.start, start, end) - start, MathUtils.clamp(r.end, start, end) - start, r.item, r.tag));
            }
        }
        return out;
    }
}
