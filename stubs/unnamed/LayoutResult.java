// Stand-in: Compose UI's TextLayoutResult over an Android Layout: lines, word bounds and the
// direction at an offset.
package unnamed;

import android.text.Layout;

import java.text.BreakIterator;

public final class LayoutResult {
    public final LayoutInput input;
    public final Layout layout;

    public LayoutResult(String text, Layout layout) {
        this.input = new LayoutInput(text);
        this.layout = layout;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public LineInfo directionAt(int offset) {
        return layout.isRtlCharAt(offset) ? LineInfo.Rtl : LineInfo.Ltr;
    }

    /** The word around offset as a packed range (start high, end low). */
    public long wordBoundary(int offset) {
        String text = input.text.content;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int end = words.isBoundary(offset) && offset < text.length() ? words.following(offset) : words.following(Math.min(offset, text.length()));
        int start = words.preceding(Math.max(0, Math.min(end, text.length())));
        return RangeUtils.pack(start == BreakIterator.DONE ? 0 : start, end == BreakIterator.DONE ? text.length() : end);
    }
}
