// Stand-in: Compose UI's platform composition locals (LocalFocusManager, ...).
package unnamed;

public final class UiLocals {
    public static final StaticLocal focusLocal = new StaticLocal(FocusController::new);

    private UiLocals() {
    }
}
