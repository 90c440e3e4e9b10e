/*
 * Extends WebView with an optional horizontal paging gesture. With paging on, onTouchEvent takes
 * over horizontal drags, scrolling by the finger's accumulated delta and showing edge overscroll
 * as a damped translationX. On release it picks a page from fling velocity or drag distance and
 * hands it to animateScrollTo, whose OverScroller computeScroll steps frame by frame. With paging
 * off, touches go to the WebView and only the slop check runs, so the will-begin-dragging listener
 * still fires. Per-gesture fields are cleared by resetTouchState; the scroller and thresholds must
 * be assigned before paging is used.
 */
package unnamed;

import kotlin.math.MathKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.OverScroller;

public final class PagingWebView extends WebView {
    /**
     * Chooses between the paging path and plain WebView handling in onTouchEvent and
     * computeScroll; change it through setPagingGestureEnabled so the scroller and overscroll mode
     * follow.
     */
    public boolean pagingEnabled;

    /**
     * Obtained lazily on the first paging event and recycled in resetTouchState, so each gesture
     * gets a fresh tracker.
     */
    public VelocityTracker velocityTracker;
    public OverScroller scroller;
    /**
     * lastX/lastY follow the active pointer and downX/downY hold the press point for slop tests.
     * totalDeltaX is the unclamped scroll position the drag would reach, and it may go below 0 or
     * past the maximum to drive overscroll.
     */
    public float lastX, lastY, downX, downY, totalDeltaX;
    /**
     * isDragging is set once paging owns the drag, slopExceeded once the listener has fired, and
     * cancelSent once the WebView has been sent its cancel; all are cleared at the next press or
     * by resetTouchState.
     */
    public boolean isDragging, slopExceeded, cancelSent;
    public int startScrollX; // Position where drag started
    /**
     * activePointerId is -1 outside a gesture. touchSlop is in pixels, and the fling limits are in
     * pixels per second; this class reads those three but never assigns them.
     */
    public int touchSlop, minFlingVelocity, maxFlingVelocity, activePointerId;
    public ActionCallback scrollWillBeginDraggingListener;

    /**
     * Farthest horizontal scroll the content allows, floored at 0: a range of 3000 with an extent
     * of 1000 gives 2000, while content narrower than the view gives 0.
     */
    private int getMaxScrollX() {
        int extent = computeHorizontalScrollExtent();
        int range = computeHorizontalScrollRange();
        return Math.max(0, range - extent);
    }

    // Checks whether current movement exceeds touch slop.
    public void checkTouchSlop(float x, float y) {
        // The latch makes the listener fire at most once per gesture; press, release, cancel and
        // resetTouchState clear it.
        if (slopExceeded) return;
        float dx = Math.abs(x - downX);
        float dy = Math.abs(y - downY);
        // Either axis past touchSlop counts, so a vertical move also fires the listener.
        if (dx > touchSlop || dy > touchSlop) {
            slopExceeded = true;
            ActionCallback listener =
                scrollWillBeginDraggingListener;
            if (listener != null) listener.invoke();
        }
    }

    public void resetTouchState() {
        isDragging = false;
        cancelSent = false;
        activePointerId = -1;
        slopExceeded = false;

        // The tracker is dropped after recycling, so onTouchEvent obtains a new one; translation
        // and scroll position are left as they are.
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = null;
    }

    /**
     * The link, page-finished and render-process-gone listeners are held here behind getters and
     * setters for other code to read.
     */
    public Block linkClickedListener;

    public Block getOnLinkClickedListener() {
        return linkClickedListener;
    }

    public void setOnLinkClickedListener(Block listener) {
        linkClickedListener = listener;
    }

    public Function2 pageFinishedListener;

    public Function2 getOnPageFinishedListener() {
        return pageFinishedListener;
    }

    public void setOnPageFinishedListener(Function2 listener) {
        pageFinishedListener = listener;
    }

    public Block renderProcessGoneListener;

    public Block getOnRenderProcessGoneListener() {
        return renderProcessGoneListener;
    }

    public void setOnRenderProcessGoneListener(Block listener) {
        renderProcessGoneListener = listener;
    }

    /**
     * Disabling stops any page animation mid-way and returns overscroll to the WebView's default
     * mode; enabling turns native overscroll off because the paging path draws its own through
     * translationX.
     */
    public void setPagingGestureEnabled(boolean enabled) {
        pagingEnabled = enabled;
        if (!enabled) {
            scroller.abortAnimation();
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        } else setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public ActionCallback getOnScrollWillBeginDraggingListener() {
        return scrollWillBeginDraggingListener;
    }

    public void setOnScrollWillBeginDraggingListener(
        ActionCallback listener) {
        scrollWillBeginDraggingListener = listener;
    }

    @Override
    public void computeScroll() {
        // While paging, the scroller owns the position: each frame moves to its current offset and
        // requests another frame until it reports it has finished.
        if (pagingEnabled) {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postInvalidate();
            }
        } else super.computeScroll();
    }

    // Animates the scroll to targetX with a duration based on velocity or distance.
    public void animateScrollTo(float velocity, int targetX) {
        // Duration comes from speed when velocity is non-zero, otherwise from distance, and is
        // then clamped to 220-800 ms. Only the velocity's magnitude is used; the direction comes
        // from dx.
        int startX = getScrollX();
        int dx = targetX - startX;
        if (dx == 0) return;

        int duration;
        float absVelocity = Math.abs(velocity);

        // Any non-zero velocity takes this path, even one below minFlingVelocity; 4000 px/s with
        // an 8000 maximum gives a factor of 0.5 and 500 - 150 = 350 ms.
        if (absVelocity > 0) {
            // Use velocity to calculate duration (fast fling = fast animation)
            // Normalize velocity: 0 to max -> 0 to 1 (Clamped)
            float speedFactor = MathUtils.clamp(absVelocity / maxFlingVelocity, 0f, 1f);
            // Faster velocity = shorter duration
            duration = (int) (500 - (300 * speedFactor)); // -300ms from 500ms base -> 200ms to 500ms
        } else {
            // Distance-based duration
            int width = getWidth();
            // Moving 540 px in a 1080 px view gives a ratio of 0.5 and 320 + 110 = 430 ms.
            float ratio = MathUtils.clamp((float) Math.abs(dx) / width, 0f, 1f);
            duration = (int) (320 + (ratio * 220)); // 320-540ms
        }
        // The fastest fling would give 200 ms, so this clamp lifts it to 220.
        duration = MathUtils.clampInt(duration, 220, 800); // limit between 220-800ms

        // Pass right duration to scroller.
        scroller.startScroll(startX, 0, dx, 0, duration);
        invalidate(); // Request UI refresh to start animation
    }

    // Rubber-band (tension) over-scroll constant. Higher value = less resistance.
    private static final float OVERSCROLL_TENSION = 0.3f;

    @SuppressLint("ClickableViewAccessibility") @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With paging off, the WebView handles the event and its result is returned; press, move
        // and release are watched only so the slop listener still fires.
        if (!pagingEnabled) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    slopExceeded = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    checkTouchSlop(ev.getX(), ev.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    slopExceeded = false;
                    break;
            }
            return super.onTouchEvent(ev);
        }

        // Every event, the press included, feeds the tracker so that UP has a velocity to read.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        // Track motion events to compute velocity on UP.
        velocityTracker.addMovement(ev);
        int width = getWidth();

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                lastX = ev.getX();
                lastY = ev.getY();
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                cancelSent = false;
                slopExceeded = false;
                // A new press stops any running page animation, so the finger takes over from the
                // current position.
                if (!scroller.isFinished()) scroller.abortAnimation();
                // Store starting scroll position for paged-swipes
                startScrollX = getScrollX();
                // Initialize totalDelta from current pos to avoid jumps if previously interrupted
                totalDeltaX = getScrollX();
                // The WebView still sees the press, so taps and links work when no drag follows;
                // returning true keeps the rest of the gesture coming here.
                super.onTouchEvent(ev);
                return true;

            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);
                // If the active pointer is missing from this event, the move goes to the WebView
                // unchanged.
                if (pointerIndex == -1) return super.onTouchEvent(ev);
                float x = ev.getX(pointerIndex);
                float y = ev.getY(pointerIndex);

                if (!isDragging) {
                    checkTouchSlop(x, y);
                    // deltaY is measured from lastY, which only the press and a pointer change
                    // set. With touchSlop 8, deltaX 12 and deltaY 6 start a drag (12 > 9); with
                    // deltaY 10, deltaX must exceed 15.
                    float deltaX = Math.abs(x - downX);
                    float deltaY = Math.abs(y - lastY);
                    // Require 1.5x more horizontal movement to start dragging.
                    if (deltaX > touchSlop && deltaX > (deltaY * 1.5f)) {
                        isDragging = true;
                        lastX = x; // Reset lastX to current touch when drag starts
                        // Ask parents not to intercept (e.g., ViewPager) so we own the gesture
                        ViewParent parent = getParent();
                        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (isDragging) {
                    if (!cancelSent) {
                        // Sent once per drag: a copy of this move becomes a CANCEL so the WebView
                        // drops its own scroll or click tracking, and the copy is then recycled.
                        cancelSent = true;
                        // Cancel native webview gesture handling
                        MotionEvent cancelEvent = MotionEvent.obtain(ev);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // A finger moving left makes deltaX positive and scrolls toward later pages;
                    // totalDeltaX accumulates without clamping so edge overscroll can be measured.
                    float deltaX = lastX - x;
                    lastX = x;
                    totalDeltaX += deltaX;

                    int maxScroll = getMaxScrollX();

                    // Past the left edge the scroll is pinned at 0 and the whole view shifts right
                    // instead.
                    if (totalDeltaX < 0) {
                        scrollTo(0, 0);
                        // translationX (overscroll) based on actual scroll total residual.
                        float residual = -totalDeltaX;
                        float dampening = width * OVERSCROLL_TENSION;
                        // With d = width * 0.3, residual*d/(residual+d) grows toward d but never
                        // reaches it: at width 1000, d is 300, so 300 px of overdrag shows 150 px
                        // and 900 px shows 225 px.
                        float translation = (residual * dampening) / (residual + dampening);
                        setTranslationX(translation);
                    } else if (totalDeltaX > maxScroll) {
                        scrollTo(maxScroll, 0); // Standard scroll to max if needed
                        // translationX (overscroll) based on actual scroll total residual.
                        float residual = totalDeltaX - maxScroll;
                        float dampening = width * OVERSCROLL_TENSION;
                        float translation = (residual * dampening) / (residual + dampening);
                        // Same damping as the left edge, negated so the view shifts left past the
                        // right end.
                        setTranslationX(-translation);
                    } else {
                        // Normal internal scrolling
                        setTranslationX(0);
                        // Inside the range the translation is cleared, so leaving an edge snaps
                        // the view back, and the float position is rounded to a whole pixel.
                        scrollTo(MathKt.roundToInt(totalDeltaX), 0);
                    }

                    return true; // Consume event
                }
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_POINTER_UP:
                int pointerActionIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(pointerActionIndex);
                // Only the tracked pointer's release hands over: lifting index 0 picks index 1,
                // any other picks 0, and lastX/lastY move to the new pointer so the next move
                // doesn't jump. The event is consumed without reaching the WebView.
                if (pointerId == activePointerId) {
                    // Active pointer up, select a new active pointer
                    int newPointerIndex = (pointerActionIndex == 0) ? 1 : 0;
                    if (newPointerIndex < ev.getPointerCount()) {
                        activePointerId = ev.getPointerId(newPointerIndex);
                        lastX = ev.getX(newPointerIndex);
                        lastY = ev.getY(newPointerIndex);
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // Velocity in pixels per second, capped at maxFlingVelocity; a positive value
                    // means the finger moved right.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityX = velocityTracker.getXVelocity();

                    if (width > 0) {
                        // Calculate target page based on start page & movement/velocity.
                        int startPage = (width / 2 + startScrollX) / width;
                        int targetPage = startPage; // default to snap-back
                        // Uses the clamped scroll position rather than totalDeltaX, so overscroll
                        // distance does not count toward a page change.
                        int totalDelta = getScrollX() - startScrollX;

                        // A fling above minFlingVelocity decides alone. Otherwise the drag must
                        // exceed half the width, more than 500 px at width 1000, or the view snaps
                        // back to startPage.
                        if (Math.abs(velocityX) > minFlingVelocity) {
                            if (velocityX > 0) {
                                targetPage = startPage - 1; // Fling right -> previous page
                            } else {
                                targetPage = startPage + 1; // Fling left -> next page
                            }
                        } else {
                            // no fast fling at UP, fall back to slow swipe check
                            if (Math.abs(totalDelta) > width / 2) {
                                if (totalDelta > 0) {
                                    targetPage = startPage + 1;
                                } else {
                                    targetPage = startPage - 1;
                                }
                            }
                        }

                        // Clamp target-page within valid range (internal scroll only)
                        int maxPage = getMaxScrollX() / width;
                        // With width 1000 and a 2000 px maximum scroll, pages 0 to 2 are valid, so
                        // a forward fling from page 2 stays on page 2.
                        targetPage = MathUtils.clampInt(targetPage, 0, maxPage);
                        int targetX = targetPage * width;

                        // The release velocity also sets the animation's duration.
                        animateScrollTo(velocityX, targetX);
                    }

                    // Animate translationX (overscroll) back to 0 if was overscrolling.
                    if (getTranslationX() != 0) animate().translationX(0)
                        .setDuration(300).start();

                    // Clears the gesture fields and releases the tracker; the UP is consumed, so
                    // the WebView sees no tap after a drag.
                    resetTouchState();
                    return true;
                } else {
                    // Not dragging, Snap if slightly off alignment
                    if (width > 0) {
                        // Without a drag the view may sit between pages, for example after the
                        // WebView's own scrolling. It snaps to the nearest page with zero
                        // velocity, so the duration is distance-based, and the UP still reaches
                        // the WebView for taps.
                        int currentScroll = getScrollX();
                        int snapPage = (currentScroll + (width / 2)) / width;
                        snapPage = MathUtils.clampInt(snapPage, 0, getMaxScrollX() / width);
                        int targetX = snapPage * width;
                        if (getScrollX() != targetX)
                            animateScrollTo(0, targetX);
                    }
                    resetTouchState();
                    return super.onTouchEvent(ev);
                }

            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // A cancelled drag does not apply the fling or half-width rules; it snaps to
                    // whichever page is nearest now.
                    if (width > 0) {
                        int currentScroll = getScrollX();
                        // Snap to nearest page.
                        int snapPage = (currentScroll + (width / 2)) / width;
                        snapPage = MathUtils.clampInt(snapPage, 0, getMaxScrollX() / width);
                        int targetX = snapPage * width;
                        animateScrollTo(0, targetX);
                    }
                    // Animate translationX back to 0
                    if (getTranslationX() != 0) animate().translationX(0)
                        .setDuration(300).start();
                }
                resetTouchState();
                return super.onTouchEvent(ev);

            // Falls through to the final return true, so the second pointer is not passed to the
            // WebView while paging is on.
            case MotionEvent.ACTION_POINTER_DOWN:
                // Ignore second pointer (e.g. zoom)
                break;
        }

        // Other actions are consumed
        return true;
    }

    /**
     * Only the base constructor runs: the scroller and listeners start null and the thresholds
     * start at 0.
     */
    public PagingWebView(Context c) { super(c); }
}
