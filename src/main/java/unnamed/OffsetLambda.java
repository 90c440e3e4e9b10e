package unnamed;

import kotlin.Unit;

/**
 * Lambda holder picked by kind. 7 runs the captured callback for the value it gets (the reader's
 * switchMode request).
 */
public final class OffsetLambda implements Block {
    public final int kind;
    public final Object captured;

    public OffsetLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public OffsetLambda(int kind) {
        this(kind, null);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // The value passed in is ignored; only the captured callback runs.
            case 7:
                ((ActionCallback) this.captured).invoke();
                return Unit.INSTANCE;
            default:
                // Any other kind fails at once instead of doing nothing.
                throw new IllegalStateException("OffsetLambda kind " + this.kind);
        }
    }
}
