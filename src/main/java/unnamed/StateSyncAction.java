/*
 * No-argument callback that, on each call, launches a coroutine in the captured scope. The
 * coroutine runs ActionSuspendLambda over three animated floats and two mutable states. The call
 * returns Unit immediately without waiting for that work.
 */
package unnamed;

import kotlin.Unit;

public final class StateSyncAction implements ActionCallback {
    public final ScopeLauncher scope;
    public final AnimatedFloat firstSource;
    public final AnimatedFloat secondSource;
    public final AnimatedFloat thirdSource;
    public final MutableState firstState;
    public final MutableState secondState;

    public StateSyncAction(AnimatedFloat firstSource, AnimatedFloat secondSource, AnimatedFloat thirdSource, ScopeLauncher scope, MutableState firstState, MutableState secondState) {
        this.scope = scope;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object call() {
        AnimatedFloat firstSource = this.firstSource;
        AnimatedFloat secondSource = this.secondSource;
        AnimatedFloat thirdSource = this.thirdSource;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        ScopeLauncher scope = this.scope;

        // A new lambda is built on every call, so repeated calls start separate coroutines over
        // the same captured states.
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(firstSource, secondSource, thirdSource, firstState, secondState, scope, null), 3);

        return Unit.INSTANCE;
    }
}
