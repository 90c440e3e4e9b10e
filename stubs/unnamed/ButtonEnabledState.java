// Stand-in: a button's enabled mode as provided to its nodes (mode 1: disabled).
package unnamed;

public final class ButtonEnabledState {
    public final int mode;

    public ButtonEnabledState(int mode) {
        this.mode = mode;
    }
}
