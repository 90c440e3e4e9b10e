// Stand-in: Kotlin's MatchResult of a matched java.util.regex.Matcher.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
    private final Matcher matcher;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** Group 0 and every group; a group that took part in no match is "". */
    public List<String> groupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
