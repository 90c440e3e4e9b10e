// Stand-in: Compose UI's PointerInputChange (one pointer's state in an event, positions as packed Offsets).
package unnamed;

public final class ScrollItem {
    public final long id;
    /** Uptime of the event in milliseconds. */
    public final long timestamp;
    public final long position;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    /** Pointer type: 1 touch, 2 mouse. */
    public final int type;
    private boolean consumed;

    public ScrollItem(long id, long timestamp, long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.timestamp = timestamp;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public void consume() {
        consumed = true;
    }

    /** True once a handler consumed the change. */
    public boolean isDone() {
        return consumed;
    }
}
