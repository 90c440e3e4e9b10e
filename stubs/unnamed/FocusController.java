// Stand-in: Compose UI's FocusManager (nothing takes focus in this host, so clearing does nothing).
package unnamed;

public final class FocusController {
    public void clearFocus(boolean force) {
    }
}
