/*
 * Lists three buffer overflow choices, with no behaviour of their own.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private BufferOverflow() {
    }
}
