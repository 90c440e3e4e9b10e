/*
 * Chooses how a view settles from a given velocity offset, based on the current offsetX and
 * offsetY. When offsetX is above 1.05, a fast velocity launches a fling along the axes that
 * ZoomMath.snapAxes allows, and a slow one settles to an anchor. Otherwise, a vertical offset
 * beyond 100 launches a SwipeSettle animation, and anything smaller runs AnimateTo on offsetY.
 * Every animation is launched on the shared scope and works on the shared MutableState holders and
 * animated floats.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.RectF;

public final class SwipeSettleLambda implements Transform {
    public final AnimatedFloat offsetX;
    public final AnimatedFloat offsetY;
    public final ScopeLauncher scope;
    public final AnimatedFloat anchorX;
    public final AnimatedFloat anchorY;
    public final MutableState sizeState;
    public final MutableState boundsState;
    public final MutableState flingState;
    public final MutableState draggingState;
    public final RectF bounds;

    public final ActionCallback spec;
    public final MutableState startState;
    public final MutableState targetState;
    public final AnimatedFloat velocity;

    public SwipeSettleLambda(AnimatedFloat offsetX, AnimatedFloat offsetY, ScopeLauncher scope,
                      AnimatedFloat anchorX, AnimatedFloat anchorY,
                      MutableState sizeState, MutableState boundsState,
                      MutableState flingState, MutableState draggingState,
                      RectF bounds, ActionCallback spec,
                      MutableState startState, MutableState targetState,
                      AnimatedFloat velocity) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scope = scope;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.sizeState = sizeState;
        this.boundsState = boundsState;
        this.flingState = flingState;
        this.draggingState = draggingState;
        this.bounds = bounds;
        this.spec = spec;
        this.startState = startState;
        this.targetState = targetState;
        this.velocity = velocity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OffsetValue velocityOffset = (OffsetValue) obj;
        if (((Number) offsetX.getValue()).floatValue() > 1.05f) {
            long vel = velocityOffset.packed;
            // A velocity counts as fast when either component exceeds 50 in absolute value. For
            // example, (30, -80) is fast, while (30, 40) goes to settleToAnchor.
            if (Math.abs(OffsetValue.getX(vel)) > 50.0f || Math.abs(OffsetValue.getY(vel)) > 50.0f) {
                kotlin.Pair anchor = ZoomMath.snapAxes(
                    boundsState,
                    ((Number) offsetX.getValue()).floatValue(),
                    ((PackedSize) sizeState.getValue()).packed
                );
                // Each axis keeps its velocity only when snapAxes reports that axis as allowed.
                // For example, (120, 80) with (true, false) becomes (120, 0).
                float adjustedX = ((Boolean) anchor.getFirst()).booleanValue() ? OffsetValue.getX(vel) : 0f;
                float adjustedY = ((Boolean) anchor.getSecond()).booleanValue() ? OffsetValue.getY(vel) : 0f;
                long flingVelocity = Offset.create(adjustedX, adjustedY);
                // The threshold is checked again after masking, so speed on a blocked axis alone
                // starts nothing. For example, (20, 90) with (true, false) becomes (20, 0) and is
                // dropped.
                if (Math.abs(OffsetValue.getX(flingVelocity)) > 50.0f || Math.abs(OffsetValue.getY(flingVelocity)) > 50.0f) {
                    // Dragging is cleared on flingState and draggingState is set to true before
                    // the launch. flingState's int is read after that clear and passed as
                    // clampingEnabled.
                    Collect.clearDragging(flingState);
                    draggingState.setValue(Boolean.TRUE);
                    int clampingEnabled = ((Number) flingState.getValue()).intValue();
                    LaunchUtils.launch(scope, null, OffsetFlingAnimationKt.offsetFlingAnimation(flingVelocity, anchorX, anchorY, clampingEnabled, offsetX, sizeState, boundsState, flingState, scope, draggingState), 3);
                }
            } else {
                ZoomMath.settleToAnchor(anchorX, anchorY, offsetX, scope, sizeState, boundsState);
            }
        } else if (Math.abs(((Number) offsetY.getValue()).floatValue()) > 100.0f) {
            Collect.clearDragging(flingState);
            PackedSize size = (PackedSize) sizeState.getValue();
            long sizePacked = size.packed;
            // The bounds come from the RectF and the packed size as read at this moment, and they
            // stay fixed for the swipe animation.
            Bounds computed = Collect.computeBounds(bounds, sizePacked);
            LaunchUtils.launch(scope, null, new SwipeSettle(spec, startState, targetState, offsetX, computed, anchorX, anchorY, velocity, null), 3);
        } else {
            // A vertical offset of 100 or less in magnitude runs AnimateTo on offsetY, using the
            // velocity holder.
            LaunchUtils.launch(scope, null, new AnimateTo(offsetY, velocity, null, 1), 3);
        }
        return Unit.INSTANCE;
    }
}
