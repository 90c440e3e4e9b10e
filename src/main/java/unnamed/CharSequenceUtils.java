package unnamed;

/**
 * Blank and suffix checks on character sequences.
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // An empty sequence skips the loop and counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean endsWith(CharSequence text, String suffix) {
        // The text is copied to a String first. An empty suffix always matches.
        return text.toString().endsWith(suffix);
    }
}
