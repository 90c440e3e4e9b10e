/*
 * Holds a value that the initializer computes on the first getValue call; the initializer
 * reference is then cleared, and toString does not force the computation.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements ValueProvider, Serializable {

    public ActionCallback initializer;

    public Object value;

    @Override
    public Object getValue() {
        // The UNINITIALIZED sentinel means not yet computed, so the initializer runs at most once.
        if (value == SharedConstants.UNINITIALIZED) {
            ActionCallback initializer = this.initializer;
            initializer.getClass();
            value = initializer.invoke();
            this.initializer = null;
        }
        return value;
    }

    @Override
    public String toString() {
        if (value != SharedConstants.UNINITIALIZED) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
