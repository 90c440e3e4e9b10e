/*
 * Maps font sizes between two parallel lookup tables, where entry i of fromSpValues pairs with
 * entry i of toDpValues. Both directions call EmptyMarker.interpolate with the two tables in
 * swapped roles. Equality and hashing go by the array contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Converts between scaled SP sizes and the corresponding DP sizes.
 */
public final class FontScaleConverter implements FontScaleConversion {

	public final float[] fromSpValues;
	public final float[] toDpValues;

	public FontScaleConverter(final float[] fromSpValues, final float[] toDpValues) {
		super();
		// Rejects tables of unequal length or empty tables, since each sp entry needs a dp
		// partner.
		if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
			ErrorUtil.fail("Array lengths must match and be nonzero");
			throw null;
		}
		// The arrays are stored as given, not copied, so later writes to them change conversions
		// and the hash.
		this.fromSpValues = fromSpValues;
		this.toDpValues = toDpValues;
	}

	@Override
	public final float convertDpToSp(final float dp) {
		// Uses the same tables as convertSpToDp, with input and output swapped.
		return EmptyMarker.interpolate(dp, this.toDpValues, this.fromSpValues);
	}

	@Override
	public final float convertSpToDp(final float sp) {
		return EmptyMarker.interpolate(sp, this.fromSpValues, this.toDpValues);
	}

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other != null && other instanceof FontScaleConverter) {
                FontScaleConverter converter = (FontScaleConverter) other;
                if (Arrays.equals(this.fromSpValues, converter.fromSpValues) && Arrays.equals(this.toDpValues, converter.toDpValues)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes, so converters equal under equals also hash alike.
        return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String from = Arrays.toString(this.fromSpValues);
        return "FontScaleConverter{fromSpValues=" + from + ", toDpValues=" + Arrays.toString(this.toDpValues) + '}';
    }
}
