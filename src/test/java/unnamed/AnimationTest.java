/*
 * Robolectric tests of animation and gesture code. Each test runs suspend code synchronously with
 * runBlocking on an empty coroutine context. The progress and fade tests drive AnimatedFloat
 * values and check where they end. The drag and pinch tests queue pointer events into a DragScope
 * first, and the gesture coroutine then reads them in order. The fling and nested-scroll tests
 * check where motion stops against a bound. Every test builds its own values and shares no state
 * with the others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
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
        // The start time is taken so the check below can show that the value moved over frames
        // rather than jumping straight to 6.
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
        // The lambda adapts the continuation's invoke to the block shape that runBlocking expects;
        // mode 0 is the fade-in case.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new FadeAnimationContinuation(host, 0).invoke(scope, cont));
        assertEquals(1f, host.alpha.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new FadeAnimationContinuation(host, 7).invoke(scope, cont));
        assertEquals(0f, host.alpha.getValue());
        // The fade-out leaves scaleProgress at its starting 0.
        assertEquals(0f, host.scaleProgress.getValue());
    }

    /** Without animation the value snaps, and the spec is stored for the next call. */
    @Test
    public void snapStoresSpec() throws Exception {
        AnimatedFloat elevation = new AnimatedFloat(new Dimension(2f));
        // lastSpec starts as null, so finding press in it afterwards shows the call stored the
        // spec.
        MutableState lastSpec = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
        DelayedSpec press = new DelayedSpec(0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ProgressAnimationKt.progressAnimationWithSpecState(elevation, 8f, false, press, lastSpec));
        assertEquals(new Dimension(8f), elevation.getValue());
        assertEquals(press, lastSpec.getValue());
    }

    /**
     * Builds an event for pointer 1 at x = 0 from its previous y and pressed flag to its current
     * ones, so each call describes one step of a move.
     */
    private static PointerEvent event(long time, float y, boolean pressed, float previousY, boolean previousPressed) {
        return new PointerEvent(Collections.singletonList(new ScrollItem(1L, time, Offset.create(0f, y), pressed,
                Offset.create(0f, previousY), previousPressed, 1)));
    }

    /** A drag starts past the touch slop (16) with the excess, follows the pointer and ends on release. */
    @Test
    public void dragPastSlopReportsStepsAndEnd() throws Exception {
        DragScope drag = new DragScope(new DefaultTimingConfig());
        // Queued before the coroutine runs: press at y 0, move to 30, move to 40, then release at
        // 40 with timestamp 30.
        drag.dispatch(event(0L, 0f, true, 0f, false));
        drag.dispatch(event(10L, 30f, true, 0f, true));
        drag.dispatch(event(20L, 40f, true, 30f, true));
        drag.dispatch(event(30L, 40f, false, 40f, true));
        List<Float> steps = new ArrayList<>();
        List<Long> ended = new ArrayList<>();
        // Only the drag-step and end callbacks record anything: each step adds its y delta and the
        // end adds the release timestamp.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlingAnimationCoroutineKt.FlingAnimationCoroutine(drag,
                () -> true, new MutableTimeRef(), null,
                (down, slop, over) -> Unit.INSTANCE,
                (change, delta) -> { steps.add(((OffsetValue) delta).getY()); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                up -> { ended.add(((ScrollItem) up).timestamp); return Unit.INSTANCE; },
                cont));
        assertEquals(2, steps.size());
        // The first move from 0 to 30 crosses the 16-pixel slop, so only the excess is reported:
        // 30 - 16 = 14. The next step is 40 - 30 = 10.
        assertEquals(14f, steps.get(0), 0.001f);
        assertEquals(10f, steps.get(1), 0.001f);
        assertEquals(Collections.singletonList(30L), ended);
    }

    /** A zoomed image flung past its pan limit springs back and settles exactly on the limit. */
    @Test
    public void flingSettlesOnPanLimit() throws Exception {
        // x starts at 140 with the image at scale 2.
        AnimatedFloat x = new AnimatedFloat(140f);
        AnimatedFloat y = new AnimatedFloat(0f);
        AnimatedFloat scale = new AnimatedFloat(2f);
        // Viewport 100x100 and content 200x100; with scale 2 these sizes give the pan limit of 150
        // on x asserted below.
        MutableState viewport = ScrollUtil.mutableStateOf(new PackedSize(OffsetMapping.pack(100, 100)), SnapshotPolicy.DEFAULT);
        MutableState content = ScrollUtil.mutableStateOf(new PackedSize(OffsetMapping.pack(200, 100)), SnapshotPolicy.DEFAULT);
        MutableState flingIndex = ScrollUtil.mutableStateOf(3, SnapshotPolicy.DEFAULT);
        MutableState running = ScrollUtil.mutableStateOf(true, SnapshotPolicy.DEFAULT);
        // A 1500 px/s fling to the right from 140 overshoots the limit; y has no velocity and
        // stays at 0.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                OffsetFlingAnimationKt.offsetFlingAnimation(Offset.create(1500f, 0f), x, y, 3, scale, viewport, content,
                        flingIndex, scope, running).invoke(scope, cont));
        assertEquals(150f, x.getValue());
        assertEquals(0f, y.getValue());
        // running is cleared once the animation has settled.
        assertEquals(false, running.getValue());
    }

    /** Scroll left over by a child is taken up to the list's end; a fling stops there with velocity left. */
    @Test
    public void nestedScrollConsumesUntilEnd() throws Exception {
        float[] position = {0f};
        // The list position is clamped to 0..100, and dispatchDelta returns only the part it
        // applied: at 90, a delta of 30 moves to 100 and returns 10.
        ScrollableState list = new ScrollableState() {
            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public float dispatchDelta(float delta) {
                float next = Math.max(0f, Math.min(100f, position[0] + delta));
                float consumed = next - position[0];
                position[0] = next;
                return consumed;
            }
        };
        ScrollFlingConsumer consumer = new ScrollFlingConsumer(new ScrollController(list, Orientation.Vertical, false), true);
        // From position 0 the whole 30 fits, so all of it is consumed and the list moves to 30.
        assertEquals(30f, OffsetValue.getY(consumer.computeFlingOffset(0L, Offset.create(0f, 30f), 1)), 0.001f);
        // The 3000 fling drives the list to its end at 100 and stops there; the velocity it
        // reports as used is below 3000 because some was left over.
        FlingHelper used = (FlingHelper) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> consumer.performFling(0L, Offset.create(0f, 3000f), cont));
        assertEquals(100f, position[0], 0.001f);
        assertTrue(OffsetValue.getY(used.packed) < 3000f);
        consumer.setEnabled(false);
        // Once disabled, the consumer takes none of the offset and returns a packed 0.
        assertEquals(0L, consumer.computeFlingOffset(0L, Offset.create(0f, 30f), 1));
    }

    /**
     * Builds a pointer at y = 100 and time 0 that moves only along x, so the distance between two
     * pointers is just their x gap.
     */
    private static ScrollItem pointer(long id, float x, boolean pressed, float previousX, boolean previousPressed) {
        return new ScrollItem(id, 0L, Offset.create(x, 100f), pressed, Offset.create(previousX, 100f), previousPressed, 1);
    }

    /** Two pointers spreading from 100 to 200 apart double the viewer's scale; lifting both snaps back. */
    @Test
    public void pinchSpreadDoublesScale() {
        DragScope drag = new DragScope(new DefaultTimingConfig());
        // Pointer 1 goes down at 100, pointer 2 at 200 (100 apart). Both then move to 50 and 250
        // (200 apart), and both lift.
        drag.dispatch(new PointerEvent(Collections.singletonList(pointer(1L, 100f, true, 100f, false))));
        drag.dispatch(new PointerEvent(java.util.Arrays.asList(pointer(1L, 100f, true, 100f, true), pointer(2L, 200f, true, 200f, false))));
        drag.dispatch(new PointerEvent(java.util.Arrays.asList(pointer(1L, 50f, true, 100f, true), pointer(2L, 250f, true, 200f, true))));
        drag.dispatch(new PointerEvent(java.util.Arrays.asList(pointer(1L, 50f, false, 50f, true), pointer(2L, 250f, false, 250f, true))));
        List<Object> scales = new ArrayList<>();
        ActionCallback none = () -> Unit.INSTANCE;
        Block ignore = v -> Unit.INSTANCE;
        MutableState size = ScrollUtil.mutableStateOf(new PackedSize(OffsetMapping.pack(300, 200)), SnapshotPolicy.DEFAULT);
        // The scale callback records into scales. The third lambda throws a marked exception; the
        // catch below accepts only that message as the end of the run.
        FlingTrackingContinuation gestures = new FlingTrackingContinuation(none, () -> new OffsetValue(0L),
                () -> { throw new IllegalStateException("pinch ended"); }, ignore, new MutableTimeRef(), 300L, new MutableTimeRef(), 2f,
                ignore, kotlinx.coroutines.GlobalScope.INSTANCE, () -> 1f, OffsetMapping.pack(300, 200), v -> { scales.add(v); return Unit.INSTANCE; }, ignore, ignore,
                new StatePairCallback(size, 2, size), ignore, ignore, none, none);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> gestures.invoke(drag, cont));
        } catch (IllegalStateException e) {
            assertEquals("pinch ended", e.getMessage());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // There is exactly one scale update, 200 / 100 = 2.
        assertEquals(Collections.singletonList(2f), scales);
    }
}
