/*
 * Reader display preferences, loaded from a private SharedPreferences file into observable state
 * holders during construction. Each setting falls back to a built-in default when its key is
 * missing. The getters unbox the current state values. buildSnapshot copies all settings into one
 * ReaderSettingsSnapshot, with an adjusted font size and the colors of the chosen ReaderColor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReaderSettings {

	/**
	 * Static lock and volatile instance slot for sharing one ReaderSettings; volatile makes a
	 * stored instance visible to other threads.
	 */
	public static final MutexHolder lock = new MutexHolder(26);

	public static volatile ReaderSettings instance;

	public final SharedPreferences preferences;
	public final FloatState lineHeight;
	public final FloatState paragraphSpacing;
	public final FloatState pageMargin;
	public final FloatState fontSize;
	public final FloatState letterSpacing;
	public final MutableState justify;
	public final MutableState readerColor;
	public final MutableState pagingEnabled;
	public final MutableState clickLeftToNext;
	public final MutableState showStatusBar;
	public final MutableState keepScreenOn;
	public final IntState selectedSettingsTab;

    public ReaderSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The constructor only reads from this file.
        preferences = context.getSharedPreferences("cydanor_reader_settings", 0);
        // Defaults: font size 21, line height and paragraph spacing 2, page margin 28, letter
        // spacing 0. Among the booleans, paging and keep-screen-on default to on and the rest to
        // off.
        fontSize = new FloatState(preferences.getFloat("fontSize", 21f));
        lineHeight = new FloatState(preferences.getFloat("lineHeight", 2f));
        paragraphSpacing = new FloatState(preferences.getFloat("paragraphSpacing", 2f));
        pageMargin = new FloatState(preferences.getFloat("pageMargin", 28f));
        letterSpacing = new FloatState(preferences.getFloat("letterSpacing", 0f));
        justify = ScrollUtil.mutableStateOf(preferences.getBoolean("justify", false), SnapshotPolicy.DEFAULT);
        ReaderColor c;
        {
            String name = preferences.getString("readerColor", ReaderColor.PAPER.key);
            // Falls back to PAPER when the stored key matches no color
            ReaderColor default1 = ReaderColor.PAPER;
            ReaderColor result = default1;
            // Picks the first entry whose key equals the stored string.
            for (ReaderColor color : ReaderColor.entries) {
                if (color.key.equals(name)) {
                    result = color;
                    break;
                }
            }
            c = result;
        }
		readerColor = ScrollUtil.mutableStateOf(c, SnapshotPolicy.DEFAULT);
		pagingEnabled = ScrollUtil.mutableStateOf(preferences.getBoolean("pagingEnabled", true), SnapshotPolicy.DEFAULT);
		clickLeftToNext = ScrollUtil.mutableStateOf(preferences.getBoolean("clickLeftToNext", false), SnapshotPolicy.DEFAULT);
		showStatusBar = ScrollUtil.mutableStateOf(preferences.getBoolean("showStatusBar", false), SnapshotPolicy.DEFAULT);
		keepScreenOn = ScrollUtil.mutableStateOf(preferences.getBoolean("keepScreenOn", true), SnapshotPolicy.DEFAULT);
        selectedSettingsTab = new IntState(preferences.getInt("selectedSettingsTab", 0));
    }

    public final boolean getPagingEnabled() {
        return (Boolean) pagingEnabled.getValue();
    }

    public final boolean getShowStatusBar() {
		return (Boolean) showStatusBar.getValue();
	}

    /** With the status bar hidden, the page viewer covers its area in the page background. */
    public final boolean isDimEnabled() {
        return !getShowStatusBar();
    }

	public final boolean getKeepScreenOn() {
		return (Boolean) keepScreenOn.getValue();
	}

    /**
     * b is passed through unchanged as the snapshot's last field.
     */
    public final ReaderSettingsSnapshot buildSnapshot(Boolean b) {
        ReaderColor color = (ReaderColor) readerColor.getValue();
        float painterSize = 24.0F;
        float size = fontSize.getFloatValue();
        // Sizes above 24 have the amount above 24 added again: 30 becomes 30 + 6 = 36, while 24 or
        // less stays as it is.
        if (size > painterSize) {
            size += size - painterSize;
        }

        // Color fields come from the selected ReaderColor, and each toggle is read from its state
        // at call time.
        return new ReaderSettingsSnapshot(size,
                lineHeight.getFloatValue(),
                paragraphSpacing.getFloatValue(),
                pageMargin.getFloatValue(),
                letterSpacing.getFloatValue(),
                (Boolean) justify.getValue(),
                color.backgroundColorInt,
                color.backgroundColor,
                color.foregroundColor,
                getPagingEnabled(),
                (Boolean) clickLeftToNext.getValue(),
                getShowStatusBar(),
                getKeepScreenOn(),
                b);
    }
}
