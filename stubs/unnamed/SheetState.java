// Stand-in: Material 3's SheetState (whether a bottom sheet is shown).
package unnamed;

public final class SheetState {
    public boolean visible;
}
