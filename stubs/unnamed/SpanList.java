// Stand-in: a list of AnnotatedString ranges (NONE: no spans).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpanList {
    public static final SpanList NONE = new SpanList(Collections.emptyList());
    public final List ranges;

    public SpanList(List ranges) {
        this.ranges = ranges;
    }
}
