package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import android.graphics.RectF;

import com.cydanor.app.features.reading.ReaderBridge;

/**
 * Lambda holder picked by kind. 4 opens the reader bridge's image viewer for a src and its
 * bounds; 5 handles the reader page's ready call.
 */
public final class FlingTracker implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    /** Touch-slop role: the axis measured (null for both) and the packed movement summed so far. */
    public Orientation orientation;
    public long value;

    /**
     * No lambda fields and kind -1: in this role, call() throws.
     */
    public FlingTracker(Orientation orientation) {
        this(null, null, null, -1);
        this.orientation = orientation;
    }

    public FlingTracker(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Only kinds 4 and 5 are handled. The others throw.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 4: {
                ReaderBridge bridge = (ReaderBridge) this.first;
                // The bounds are read from the Ref at call time, so a later change to element is
                // seen.
                RectF bounds = (RectF) ((Ref.ObjectRef) this.third).element;
                // Without a listener, nothing opens.
                if (bridge.progressListener != null) {
                    bridge.progressListener.invoke(this.second, bounds);
                }
                return Unit.INSTANCE;
            }
            case 5:
                // The page script is ready: loading is enabled and the view gets its page and
                // settings.
                ((MutableState) this.third).setValue(Boolean.TRUE);
                ((Block) this.second).invoke(this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlingTracker kind " + this.kind);
        }
    }
}
