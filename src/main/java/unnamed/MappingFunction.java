/*
 * Single Block whose conversion is picked by kind in invoke. Depending on kind it negates an
 * integer, formats a float, builds a markdown link from a PageItem, trims a string, tests for null
 * or passes its argument through.
 */
package unnamed;

import kotlin.Unit;

import java.util.Arrays;

public final class MappingFunction implements Block {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    /** The offset a slide applies for a full size (the version-check buttons' slide); not used by invoke. */
    public Block mapper;

    public MappingFunction(Block mapper, int i) {
        this(i);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            // Kind 0 accepts a Painter and returns Unit, so it acts as a no-op callback.
            case 0:
                Painter painter = (Painter) obj;
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns its argument cast to Value, unchanged.
                return (Value) obj;
            case 2:
                PageItem pageItem = (PageItem) obj;
                String e = pageItem.getTitle();
                String f = pageItem.getUrl();
                // Title Intro and url page1 give [Intro](page1); a null title or url shows as null
                // in the text.
                return "[" + e + "](" + f + ")";
            case 3:
                // Kinds 3, 4, 7 and 8 all negate, so 5 gives -5, while Integer.MIN_VALUE stays
                // MIN_VALUE because its negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 4:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 5:
                PageItem pageItem2 = (PageItem) obj;
                return pageItem2.id;
            case 6:
                String str = (String) obj;
                return StringUtils.trim(str).toString();
            case 7:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 8:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 9:
                ((Integer) obj).intValue();
                // Kind 9 returns the same Integer, but a null argument throws NullPointerException
                // from the intValue call above.
                return (Integer) obj;
            case 10:
                if (obj != null) {
                    z = false;
                }
                // Kind 10 returns true only for a null argument.
                return Boolean.valueOf(z);
            case 11:
                return obj;
            case 12:
                float floatValue = ((Float) obj).floatValue();
                // Above 24 the excess is added again, doubling the distance past 24: 30 gives 36,
                // and 24.9 gives 25.8, printed as 25 after truncation.
                if (floatValue > 24.0f) {
                    floatValue += (floatValue - 24.0f) * 1.0f;
                }
                return String.valueOf((int) floatValue);
            case 13:
                Object[] objArr = new Object[1];
                objArr[0] = Float.valueOf(((Float) obj).floatValue());
                // Kinds 13 and 14 format with one decimal in the default locale, so 2.0f gives
                // 2.0, or 2,0 where the locale uses a decimal comma.
                return String.format("%.1f", Arrays.copyOf(objArr, 1));
            case 14:
                Object[] objArr2 = new Object[1];
                objArr2[0] = Float.valueOf(((Float) obj).floatValue());
                return String.format("%.1f", Arrays.copyOf(objArr2, 1));
            default:
                // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
                return String.valueOf((int) ((Float) obj).floatValue());
        }
    }
}
