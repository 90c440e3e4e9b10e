package unnamed;

import kotlin.Unit;

/** A callback that does nothing (the page viewer's default primary and secondary actions). */
public final class NoOpCallback implements ActionCallback {
    /**
     * kind is stored only; every instance does nothing.
     */
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Unit.INSTANCE;
    }
}
