// Stand-in: Compose UI focus FocusRequester.Default / Cancel (what a focus move ends in).
package unnamed;

public final class FocusOutcome {
    public static final FocusOutcome DEFAULT = new FocusOutcome();
    public static final FocusOutcome CANCEL = new FocusOutcome();

    private FocusOutcome() {
    }
}
