package unnamed;

/** The page viewer's bottom sheet: its content under one node (dismissed through onDismiss). */
public final class Sheets {
    private Sheets() {
    }

    public static void bottomSheet(ActionCallback onDismiss, Modifier modifier, Object sheetState, ComposeBlock content, Composer composer,
            int changed, int defaults) {
        ViewerWidgets.node(composer, 1716932441, modifier == null ? ModifierCompanion.INSTANCE : modifier, () -> content.invoke(null, composer, 0));
    }
}
