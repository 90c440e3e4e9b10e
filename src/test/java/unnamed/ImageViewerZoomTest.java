/*
 * Tests the image viewer's gesture release and double-tap handling against shared animated values
 * and snapshot states. Each test gets fresh fields, so it starts zoomed to scale 2 with the pan at
 * (180, -20). release builds the release handler inside runBlocking, with a launcher made from
 * that coroutine context. The assertions read the animated values after it returns, so they expect
 * every animation to have ended by then.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image viewer's release handler (SwipeSettleLambda) run to the end of its animations. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerZoomTest {
    /**
     * Scale 2 makes the pan limit 150 (see below); tests that need scale 1 snap it first.
     */
    private final AnimatedFloat scale = new AnimatedFloat(2f);
    private final AnimatedFloat swipe = new AnimatedFloat(0f);
    /**
     * 180 starts beyond the 150 limit, so a release must pull it back to 150; -20 is inside the
     * limit and stays put.
     */
    private final AnimatedFloat offsetX = new AnimatedFloat(180f);
    private final AnimatedFloat offsetY = new AnimatedFloat(-20f);
    private final AnimatedFloat backdrop = new AnimatedFloat(1f);
    // Viewport 100 x 100, content 200 x 200: at scale 2 the image may pan 150 either way.
    private final MutableState viewport = new SnapshotState(new PackedSize((100L << 32) | 100L), null);
    /**
     * Each size packs its two dimensions into the high and low 32 bits of one long, here 200 in
     * both.
     */
    private final MutableState content = new SnapshotState(new PackedSize((200L << 32) | 200L), null);
    /**
     * Counts flings started by a release; the tests expect 0 after a slow release and 1 after a
     * fast one.
     */
    private final MutableState flings = new SnapshotState(0, null);
    private final MutableState flinging = new SnapshotState(Boolean.FALSE, null);
    private final MutableState closing = new SnapshotState(Boolean.FALSE, null);
    /**
     * Stays null until a closing release sets the bounds the viewer shrinks back to.
     */
    private final MutableState targetRect = new SnapshotState(null, null);
    /**
     * Records each call of the close callback, so closing twice would show as two entries.
     */
    private final List<String> closed = new ArrayList<>();

    /**
     * velocity is a packed Offset; 0L packs a velocity of (0, 0).
     */
    private void release(long velocity) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            ScopeLauncher launcher = new ScopeLauncher(((CoroutineScope) scope).getCoroutineContext());
            // The RectF (10, 20, 110, 70) is the rect the closing animation targets; the last test
            // checks that its right edge, 110, reaches targetRect.
            new SwipeSettleLambda(scale, swipe, launcher, offsetX, offsetY, viewport, content, flings, flinging, new RectF(10, 20, 110, 70),
                    () -> closed.add("closed"), closing, targetRect, backdrop).invokeSuspend(new OffsetValue(velocity));
            return Unit.INSTANCE;
        });
    }

    private static PointerEvent touch(long time, boolean pressed) {
        return new PointerEvent(java.util.Collections.singletonList(new ScrollItem(1L, time, Offset.create(50f, 50f), pressed,
                Offset.create(50f, 50f), !pressed, 1)));
    }

    /** Through GestureDetectionCoroutine: a tap toggles the controls, a second tap soon after zooms to 2. */
    @Test
    public void doubleTapZoomsIn() throws Exception {
        // The shared scale starts at 2, so it is reset to 1 to give the double tap something to
        // zoom.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scale.snapTo(1f, cont));
        GestureInputScope input = new GestureInputScope(1f, new DragScope(new DefaultTimingConfig()));
        // Two taps, each pressed for 50 ms, with 50 ms between the first release and the second
        // press; all four are queued before detection starts.
        for (Object[] e : new Object[][]{{1000L, true}, {1050L, false}, {1100L, true}, {1150L, false}}) {
            input.getPointerScope().dispatch(touch((Long) e[0], (Boolean) e[1]));
        }
        MutableState controls = new SnapshotState(Boolean.FALSE, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            ScopeLauncher launcher = new ScopeLauncher(((CoroutineScope) scope).getCoroutineContext());
            // The detector keeps waiting for input after the queued events, so withTimeoutOrNull
            // ends it after 1000 ms and yields null instead of throwing.
            return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(1000L, (s, c) -> GestureDetectionCoroutineKt.GestureDetectionCoroutine(input,
                    launcher, viewport, scale, offsetX, offsetY, swipe, backdrop, content, flinging, closing, controls,
                    new RectF(10, 20, 110, 70), () -> Unit.INSTANCE, targetRect, flings, c), cont);
        });
        assertEquals(Boolean.TRUE, controls.getValue());
        assertEquals(2f, scale.getValue());
    }

    @Test
    public void slowReleaseWhenZoomedSettlesThePanInsideTheLimits() throws Exception {
        // Velocity (10, 10) is too slow to fling, so only the out-of-range x is pulled in from 180
        // to 150.
        release(Offset.create(10f, 10f));
        assertEquals(150f, offsetX.getValue());
        assertEquals(-20f, offsetY.getValue());
        assertEquals(0, flings.getValue());
    }

    @Test
    public void fastReleaseWhenZoomedFlingsAndEndsInsideTheLimits() throws Exception {
        // An x velocity of 2000 starts exactly one fling; once it ends, flinging is cleared and x
        // rests at the 150 limit.
        release(Offset.create(2000f, 0f));
        assertEquals(1, flings.getValue());
        assertEquals(Boolean.FALSE, flinging.getValue());
        assertEquals(150f, offsetX.getValue());
    }

    @Test
    public void longSwipeAtScaleOneClosesTheViewerToTheImageRect() throws Exception {
        // Scale 1 with a swipe of 150 and no velocity is the closing case.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scale.snapTo(1f, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> swipe.snapTo(150f, cont));
        release(0L);
        assertEquals(List.of("closed"), closed);
        assertEquals(Boolean.TRUE, closing.getValue());
        assertEquals(0f, backdrop.getValue());
        Bounds rect = (Bounds) targetRect.getValue();
        assertEquals(110, rect.right);
    }
}
