// Stand-in: Material's TextFieldColors (the field's colour roles as packed colour longs).
package unnamed;

/**
 * Ten unnamed colour longs, where Material 3's TextFieldColors keeps many more, each named by
 * role.
 */
public final class TextFieldColors {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;

    public TextFieldColors(long color1, long color2, long color3, long color4, long color5, long color6, long color7,
            long color8, long color9, long color10) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
    }
}
