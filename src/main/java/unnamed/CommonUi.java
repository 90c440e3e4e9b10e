package unnamed;

/**
 * Back handling and the dialog parts the page viewer shares: back runs onBack while enabled (the
 * last enabled handler wins), and the icons and text of its dialogs.
 */
public final class CommonUi {
    /** The confirm dialog's icon: none. */
    public static final Function2 DIALOG_ICON = null;
    /** The message dialog's icon: none. */
    public static final Function2 MESSAGE_ICON = null;
    /** The message dialog's title: none. */
    public static final Function2 MESSAGE_TEXT = null;

    private CommonUi() {
    }

    /** Registers onBack with the activity's back dispatcher while enabled: EpubWriter.installBackHandler. */
    public static void backHandler(boolean enabled, ActionCallback onBack, Composer composer, int changed) {
        // Pure delegation: composer and changed pass through unchanged, so the back handler is
        // part of this composition.
        EpubWriter.installBackHandler(enabled, onBack, composer, changed);
    }
}
