package unnamed;

import kotlin.Unit;

/**
 * Blocks over three captured values; kind picks the job. 4: the lifecycle effect (first is the
 * LifecycleHost, second onStart, third onStop): it observes the owner and returns what stops
 * observing. 3: the page viewer's slider change (first is the PageViewModel, second the PageItem,
 * third the selection state): the new progress (0..1) is the page's progress, and the selection clears.
 */
public final class EffectLambda implements Block {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EffectLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Any kind other than 4 takes the slider path, and there arg must be a Number. The new
        // progress is written before the selection clears.
        if (kind == 4) {
            LifecycleHost owner = (LifecycleHost) first;
            LifecycleListener listener = new LifecycleListener() {
                @Override
                public void onCreate(LifecycleHost host) {
                }

                @Override
                public void onStart(LifecycleHost host) {
                    ((ActionCallback) second).call();
                }

                @Override
                public void onResume(LifecycleHost host) {
                }

                @Override
                public void onPause(LifecycleHost host) {
                }

                @Override
                public void onStop(LifecycleHost host) {
                    ((ActionCallback) third).call();
                }

                @Override
                public void onDestroy(LifecycleHost host) {
                }
            };
            // The dispose result removes this same listener instance. After the effect is
            // disposed, onStart and onStop no longer reach the callbacks.
            owner.addObserver(listener);
            return (DisposableEffectResult) () -> owner.removeObserver(listener);
        }
        ((PageItem) second).progressState.setValue(((Number) arg).doubleValue());
        ((MutableState) third).setValue(null);
        return Unit.INSTANCE;
    }
}
