// Stand-in: Kotlin's Regex, holding its java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class RegexWrapper {
    public final Pattern pattern;

    public RegexWrapper(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
