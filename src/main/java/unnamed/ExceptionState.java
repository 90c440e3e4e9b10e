/*
 * Pairs a Throwable with a volatile 0-or-1 handled flag that HANDLED_UPDATER lets callers read or
 * change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionState {
    /**
     * The updater finds the field by its exact name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionState.class, "_handled$volatile");

    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionState(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + ']';
    }
}
