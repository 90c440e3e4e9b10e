package unnamed;

import kotlin.Unit;

import com.cydanor.app.features.reading.ReaderBridge;

/**
 * Lambda holder picked by kind. 6 hands a progress value to the reader bridge's progress
 * callback; 7 runs the captured callback (a PagingWebView drag is about to begin).
 */
public final class TimeSource implements ActionCallback {
    public final Object receiver;
    public final int kind;
    public final Object value;

    public TimeSource(Object receiver, int kind, Object value) {
        this.receiver = receiver;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 6:
                ((ReaderBridge) this.receiver).jsHost.invoke(this.value);
                return Unit.INSTANCE;
            case 7:
                ((ActionCallback) this.value).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TimeSource kind " + this.kind);
        }
    }
}
