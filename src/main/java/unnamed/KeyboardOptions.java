/*
 * Keyboard options reduced to one IME action chosen from a bit mask. Equality, hashing and the
 * text form all rest on that single value, and every other option is fixed.
 */
package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(127);
    public final int imeAction;

    public KeyboardOptions(int i) {
        // When the 8 bit of the mask is clear the action is 3, and when it is set the action is
        // -1; Default's mask of 127 has that bit set, so Default gets -1.
        int i2 = (i & 8) == 0 ? 3 : -1;
        this.imeAction = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptions) {
                KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
                if (this.imeAction == keyboardOptions.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant parts are folded first, then imeAction is mixed in; 29791 is 31 cubed.
        int partial = Restorer.hashInt(0, Integer.hashCode(-1) * 961, 31);
        return Restorer.hashInt(this.imeAction, partial, 29791);
    }

    @Override
    public final String toString() {
        int i = this.imeAction;
        String nameOf = ImeActions.nameOf(i);
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + LaunchUtils.keyboardTypeName(0) + ", imeAction=" + nameOf + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
