// Stand-in: androidx emoji2's EmojiCompat.handleOnKeyDown: a delete next to an emoji span removes the whole span.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

public final class Keys {
    private Keys() {
    }

    /**
     * With a collapsed selection just after (DEL) or before (forward delete) an emoji span, the
     * span's whole text is deleted and true returned; otherwise nothing changes.
     */
    public static boolean handleKey(Editable content, KeyEvent event, boolean forwardDelete) {
        int start = Selection.getSelectionStart(content);
        int end = Selection.getSelectionEnd(content);
        if (start == -1 || start != end || event.isAltPressed() || event.isShiftPressed()) {
            return false;
        }
        // Any ReplacementSpan counts here, while EmojiCompat deletes only its own EmojiSpan.
        ReplacementSpan[] spans = content.getSpans(start, end, ReplacementSpan.class);
        for (ReplacementSpan span : spans) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start)
                    || (start > spanStart && start < spanEnd)) {
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
