// Stand-in: Compose UI semantics SemanticsPropertyReceiver (the properties a node sets; here: enabled).
package unnamed;

public class SemanticsPropertyReceiver {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
