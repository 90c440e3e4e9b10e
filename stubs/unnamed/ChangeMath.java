// Stand-in: Compose UI's PointerInputChange helpers (changedToUp, positionChange).
package unnamed;

public final class ChangeMath {
    private ChangeMath() {
    }

    /** The pointer was down before this change and is up now, consumed or not. */
    public static boolean isReleased(ScrollItem change) {
        return change.previousPressed && !change.pressed;
    }

    /** Packed movement since the previous change; zero for a consumed change unless ignoreConsumed. */
    public static long positionDelta(ScrollItem change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isDone()) {
            return 0L;
        }
        return OffsetValue.minus(change.position, change.previousPosition);
    }
}
