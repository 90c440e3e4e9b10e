/*
 * Accumulates plain and styled text into one buffer and records three kinds of ranges over it:
 * character styles, paragraph styles and annotations. Each appended StyledText has its ranges
 * shifted by the buffer length before the append, so they keep pointing at the same characters.
 * Ranges held on the style stack are closed by pop, which stamps their end at the current buffer
 * length. toStyledText then turns every recorded range into a StyledRange and packs text and lists
 * into a new StyledText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedBuilder implements Appendable {
    /**
     * Shared buffer that every range offset in the lists below indexes into.
     */
    public final StringBuilder text;
    public final ArrayList spanStyles;
    public final ArrayList paragraphStyles;
    public final ArrayList annotations;
    /**
     * Ranges whose end is not yet set; pop closes them from the top down.
     */
    public final ArrayList styleStack;

    /**
     * Starts empty, then copies the given text together with all its spans, paragraphs and
     * annotations.
     */
    public AnnotatedBuilder(StyledText styledText) {
        this();
        appendStyled(styledText);
    }

    /**
     * Offsets are in buffer coordinates, so callers must already have added any shift.
     */
    public final void addStyle(CharStyle style, int i, int i2) {
        this.spanStyles.add(new MutableStyledRange(style, i, i2, 8));
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        // A StyledText keeps its ranges this way; any other sequence adds characters only.
        if (charSequence instanceof StyledText) {
            appendStyled((StyledText) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * Closes every stack entry at index i and above by setting its end to the current buffer
     * length, for example stack size 3 and pop(1) closes entries 2 and 1 and leaves one open. An
     * index not below the size throws IllegalStateException.
     */
    public final void pop(int i) {
        ArrayList arrayList = this.styleStack;
        if (i >= arrayList.size()) {
            throw new IllegalStateException((i + " should be less than " + arrayList.size()).toString());
        }
        while (arrayList.size() - 1 >= i) {
            // A negative index drains the whole stack and then reaches this branch.
            if (arrayList.isEmpty()) {
                ErrorUtil.illegalState("Nothing to pop.");
                break;
            }
            ((MutableStyledRange) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
        }
    }

    /**
     * Builds an immutable snapshot; the builder stays usable and further appends do not change the
     * returned value.
     */
    public final StyledText toStyledText() {
        StringBuilder sb = this.text;
        String string = sb.toString();
        ArrayList arrayList = this.spanStyles;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each range is resolved against the current text length.
            arrayList2.add(((MutableStyledRange) arrayList.get(i)).toRange(sb.length()));
        }
        // Empty categories are passed on as null rather than as empty lists, for all three lists
        // alike.
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        ArrayList arrayList3 = this.paragraphStyles;
        ArrayList arrayList4 = new ArrayList(arrayList3.size());
        int size2 = arrayList3.size();
        for (int i2 = 0; i2 < size2; i2++) {
            arrayList4.add(((MutableStyledRange) arrayList3.get(i2)).toRange(sb.length()));
        }
        if (arrayList4.isEmpty()) {
            arrayList4 = null;
        }
        ArrayList arrayList5 = this.annotations;
        ArrayList arrayList6 = new ArrayList(arrayList5.size());
        int size3 = arrayList5.size();
        for (int i3 = 0; i3 < size3; i3++) {
            arrayList6.add(((MutableStyledRange) arrayList5.get(i3)).toRange(sb.length()));
        }
        if (arrayList6.isEmpty()) {
            arrayList6 = null;
        }
        return new StyledText(string, arrayList2, arrayList4, arrayList6);
    }

    @Override
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        List arrayList;
        // Plain sequences copy only characters in the index range i to i2.
        if (!(charSequence instanceof StyledText)) {
            this.text.append(charSequence, i, i2);
            return this;
        }
        StyledText styledText = (StyledText) charSequence;
        StringBuilder sb = this.text;
        // Old length is the shift added to every copied range below.
        int length = sb.length();
        String str = styledText.text;
        sb.append(str, i, i2);
        // Span offsets from this helper are added to the old length exactly as returned.
        List localStyles = StyledTextUtils.localSpanStyles(styledText, i, i2);
        if (localStyles != null) {
            int size = localStyles.size();
            for (int i3 = 0; i3 < size; i3++) {
                StyledRange range = (StyledRange) localStyles.get(i3);
                addStyle((CharStyle) range.item, range.start + length, range.end + length);
            }
        }
        List arrayList2 = null;
        // An empty slice copies no paragraphs or annotations.
        if (i != i2) {
            List list = styledText.paragraphs;
            if (list != null) {
                // Slicing the whole text keeps the ranges unchanged; otherwise only overlapping
                // ranges are kept, clamped to the slice and moved so it starts at 0.
                if (i != 0 || i2 < str.length()) {
                    ArrayList arrayList4 = new ArrayList(list.size());
                    int size2 = list.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        StyledRange range2 = (StyledRange) list.get(i4);
                        if (StyledTextUtils.overlaps(i, i2, range2.start, range2.end)) {
                            arrayList4.add(range2);
                        }
                    }
                    list = new ArrayList(arrayList4.size());
                    int size3 = arrayList4.size();
                    for (int i5 = 0; i5 < size3; i5++) {
                        StyledRange range3 = (StyledRange) arrayList4.get(i5);
                        // Example: paragraph 2 to 10, slice 5 to 8 clamps to 5 to 8 and becomes 0
                        // to 3; with an old buffer length of 20 it is stored as 20 to 23.
                        list.add(new StyledRange(MathUtils.clamp(range3.start, i, i2) - i, MathUtils.clamp(range3.end, i, i2) - i, range3.item));
                    }
                }
                arrayList = list;
            } else {
                arrayList = null;
            }
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            int size4 = arrayList.size();
            for (int i6 = 0; i6 < size4; i6++) {
                StyledRange range4 = (StyledRange) arrayList.get(i6);
                this.paragraphStyles.add(new MutableStyledRange((BlockStyle) range4.item, range4.start + length, range4.end + length, 8));
            }
        }
        if (i != i2) {
            List list2 = styledText.annotations;
            if (list2 != null) {
                if (i != 0 || i2 < str.length()) {
                    ArrayList arrayList6 = new ArrayList(list2.size());
                    int size5 = list2.size();
                    for (int i7 = 0; i7 < size5; i7++) {
                        StyledRange range5 = (StyledRange) list2.get(i7);
                        if (StyledTextUtils.overlaps(i, i2, range5.start, range5.end)) {
                            arrayList6.add(range5);
                        }
                    }
                    list2 = new ArrayList(arrayList6.size());
                    int size6 = arrayList6.size();
                    for (int i8 = 0; i8 < size6; i8++) {
                        StyledRange range6 = (StyledRange) arrayList6.get(i8);
                        // Same clamping as for paragraphs, but the tag is carried over as well.
                        list2.add(new StyledRange(MathUtils.clamp(range6.start, i, i2) - i, MathUtils.clamp(range6.end, i, i2) - i, range6.item, range6.tag));
                    }
                }
                arrayList2 = list2;
            }
        }
        if (arrayList2 != null) {
            int size7 = arrayList2.size();
            for (int i9 = 0; i9 < size7; i9++) {
                StyledRange range7 = (StyledRange) arrayList2.get(i9);
                Object obj = range7.item;
                this.annotations.add(new MutableStyledRange(range7.start + length, range7.end + length, obj, range7.tag));
            }
        }
        return this;
    }

    public AnnotatedBuilder() {
        this.text = new StringBuilder(16);
        this.spanStyles = new ArrayList();
        this.paragraphStyles = new ArrayList();
        this.annotations = new ArrayList();
        this.styleStack = new ArrayList();
    }

    /**
     * Appends the whole text, so no clipping is needed; for example a span 0 to 3 added to a
     * buffer of length 4 becomes 4 to 7.
     */
    public final void appendStyled(StyledText styledText) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(styledText.text);
        List list = styledText.spans;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                StyledRange range = (StyledRange) list.get(i);
                addStyle((CharStyle) range.item, range.start + length, range.end + length);
            }
        }
        List list2 = styledText.paragraphs;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                StyledRange range2 = (StyledRange) list2.get(i2);
                this.paragraphStyles.add(new MutableStyledRange((BlockStyle) range2.item, range2.start + length, range2.end + length, 8));
            }
        }
        List list3 = styledText.annotations;
        if (list3 != null) {
            int size3 = list3.size();
            for (int i3 = 0; i3 < size3; i3++) {
                StyledRange range3 = (StyledRange) list3.get(i3);
                this.annotations.add(new MutableStyledRange(range3.start + length, range3.end + length, range3.item, range3.tag));
            }
        }
    }
}
