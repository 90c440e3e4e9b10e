// Stand-in: Android's TextInclusionStrategy (does a segment's box count for the area).
package unnamed;

import android.graphics.RectF;

public interface RectMatcher {
    Object test(RectF segmentBounds, RectF area);
}
