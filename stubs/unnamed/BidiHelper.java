// Stand-in: Compose UI's LayoutHelper (paragraphs of a Layout and their java.text.Bidi).
package unnamed;

import android.text.Layout;

import java.text.Bidi;

public final class BidiHelper {
    public final Object layout;

    public BidiHelper(Layout layout) {
        this.layout = layout;
    }

    private CharSequence text() {
        return ((Layout) layout).getText();
    }

    /** The index of the paragraph holding offset (paragraphs end at '\n'). */
    public int paragraphIndex(int offset, boolean upstream) {
        CharSequence text = text();
        int index = 0;
        for (int i = 0; i < Math.min(offset, text.length()); i++) {
            if (text.charAt(i) == '\n') {
                index++;
            }
        }
        return index;
    }

    /** The start offset of paragraph index. */
    public int paragraphStart(int index) {
        CharSequence text = text();
        int start = 0;
        for (int i = 0; i < text.length() && index > 0; i++) {
            if (text.charAt(i) == '\n') {
                index--;
                start = i + 1;
            }
        }
        return start;
    }

    /** The Bidi of paragraph index, or null when it is all left to right. */
    public Bidi paragraphBidi(int index) {
        CharSequence text = text();
        int start = paragraphStart(index);
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n') {
            end++;
        }
        Bidi bidi = new Bidi(text.subSequence(start, end).toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.isLeftToRight() ? null : bidi;
    }
}
