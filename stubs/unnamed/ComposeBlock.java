// Stand-in: Compose's ComposableLambdaImpl: a composable lambda under a group key; invoking it
// runs the block in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeBlock implements ComposableBlock, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposeBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block, keeping this instance (as remembered lambdas do). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
        return result;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(arg, c, changed);
        // The ended scope gets no block here, unlike Compose, which lets it rerun this call;
        // likewise for the four-argument form.
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(arg1, arg2, c, changed);
        c.endRestartGroup();
        return result;
    }
}
