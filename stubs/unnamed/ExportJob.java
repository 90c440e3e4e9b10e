// Stand-in: Compose's FocusRequester (remembered by the home screen for its search field).
package unnamed;

/** Composables take no focus in this host, so a focus request changes nothing. */
public final class ExportJob {
    /** requestFocus(). */
    public void run() {
    }
}
