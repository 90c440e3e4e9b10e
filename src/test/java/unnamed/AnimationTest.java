package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    /** animateTo of a progress value runs over frames and ends on the target. */
    @Test
    public void progressAnimationReachesTarget() throws Exception {
        AnimatedFloat elevation = new AnimatedFloat(new Dimension(0f));
        AnimationHost host = new AnimationHost(new AnimatedFloat(0f), new AnimatedFloat(0f), new AnimatedFloat(0f));
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ProgressAnimationKt.progressAnimation(elevation, 6f, true, host, new DefaultSpec()));
        assertEquals(new Dimension(6f), elevation.getValue());
        assertTrue(System.nanoTime() - start >= 150_000_000L);
    }

    /** Mode 0 fades alpha in to 1; any other mode fades it out to 0. */
    @Test
    public void fadeModesMoveAlpha() throws Exception {
        AnimationHost host = new AnimationHost(new AnimatedFloat(0f), new AnimatedFloat(0f), new AnimatedFloat(0f));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new FadeAnimationContinuation(host, 0).invoke(scope, cont));
        assertEquals(1f, host.alpha.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new FadeAnimationContinuation(host, 7).invoke(scope, cont));
        assertEquals(0f, host.alpha.getValue());
        assertEquals(0f, host.scaleProgress.getValue());
    }

    /** Without animation the value snaps, and the spec is stored for the next call. */
    @Test
    public void snapStoresSpec() throws Exception {
        AnimatedFloat elevation = new AnimatedFloat(new Dimension(2f));
        MutableState lastSpec = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
        DelayedSpec press = new DelayedSpec(0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ProgressAnimationKt.progressAnimationWithSpecState(elevation, 8f, false, press, lastSpec));
        assertEquals(new Dimension(8f), elevation.getValue());
        assertEquals(press, lastSpec.getValue());
    }
}
