package unnamed;

/** A toggle row's click: gives the opposite of checked to onCheckedChange. */
public final class ToggleLambda implements ActionCallback {
    public final Block onCheckedChange;
    public final boolean checked;

    public ToggleLambda(Block onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object call() {
        onCheckedChange.invoke(!checked);
        return kotlin.Unit.INSTANCE;
    }
}
