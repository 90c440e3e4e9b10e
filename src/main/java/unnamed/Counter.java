/*
 * Serializable holder of one mutable float, printed as its plain number.
 */
package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public float value;

    @Override public String toString() { return String.valueOf(value); }
}
