/*
 * Runs the one ReaderBridge callback that kind selects, so a single class can serve as several
 * no-argument callbacks.
 */
package unnamed;

import kotlin.Unit;

import com.cydanor.app.features.reading.ReaderBridge;

/**
 * Runs one ReaderBridge callback picked by kind: 0 toggleNavigationBar, 1 ready,
 * 2 toggleProgressPanel, any other value exit.
 */
public final class ReaderEventLambda implements ActionCallback {
    public final ReaderBridge bridge;
    public final int kind;

    public ReaderEventLambda(ReaderBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        ReaderBridge bridge = this.bridge;
        // Kind 1 runs imageViewer and kind 2 runs onSwitchMode. Any kind other than 0, 1 or 2,
        // negative ones included, falls through to onBack.
        switch (this.kind) {
            case 0:
                bridge.onToggleNav.invoke();
                break;
            case 1:
                bridge.imageViewer.invoke();
                break;
            case 2:
                bridge.onSwitchMode.invoke();
                break;
            default:
                bridge.onBack.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
