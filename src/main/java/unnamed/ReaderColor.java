package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** A reader colour scheme: its stored key, the page background (as int and CSS) and the text colour. */
public enum ReaderColor {
    /**
     * Each int is ARGB with full alpha and must match the CSS string beside it. The literals
     * exceed Integer.MAX_VALUE, so as int they are negative.
     */
    WHITE("white", 0xFFFFFFFF, "#FFFFFF", "#222222"),
    PAPER("paper", 0xFFF5EDDC, "#F5EDDC", "#3B3024"),
    GREEN("green", 0xFFE3EDDA, "#E3EDDA", "#2B3A24"),
    DARK("dark", 0xFF1E1E1E, "#1E1E1E", "#CFCFCF");

    /**
     * Entries follow declaration order.
     */
    public static final EnumEntries<ReaderColor> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The key is the stored form, so renaming one stops a stored value from matching it.
     */
    public final String key;
    public final int backgroundColorInt;
    public final String backgroundColor;
    public final String foregroundColor;

    ReaderColor(String key, int backgroundColorInt, String backgroundColor, String foregroundColor) {
        this.key = key;
        this.backgroundColorInt = backgroundColorInt;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }
}
