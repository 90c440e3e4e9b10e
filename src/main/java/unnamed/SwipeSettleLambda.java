package unnamed;

import kotlin.Unit;

import android.graphics.RectF;

public final class SwipeSettleLambda implements Transform {
    public final FloatAnimator offsetX;
    public final FloatAnimator offsetY;
    public final ScopeLauncher scope;
    public final FloatAnimator anchorX;
    public final FloatAnimator anchorY;
    public final SpringHolder sizeState;
    public final SpringHolder boundsState;
    public final SpringHolder flingState;
    public final SpringHolder draggingState;
    public final RectF bounds;

    public final ActionCallback spec;
    public final SpringHolder startState;
    public final SpringHolder targetState;
    public final FloatAnimator velocity;

    public SwipeSettleLambda(FloatAnimator offsetX, FloatAnimator offsetY, ScopeLauncher scope,
                      FloatAnimator anchorX, FloatAnimator anchorY,
                      SpringHolder sizeState, SpringHolder boundsState,
                      SpringHolder flingState, SpringHolder draggingState,
                      RectF bounds, ActionCallback spec,
                      SpringHolder startState, SpringHolder targetState,
                      FloatAnimator velocity) {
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
        // Past 1.05 zoom, a fling faster than 50 on either axis launches a fling limited to the
        // axes the nearest anchor allows. A slower release settles to the anchor.
        if (((Number) offsetX.getValue()).floatValue() > 1.05f) {
            long vel = velocityOffset.packed;
            if (Math.abs(OffsetValue.xOf(vel)) > 50.0f || Math.abs(OffsetValue.yOf(vel)) > 50.0f) {
                OffsetPair anchor = Collect.findNearestAnchor(
                    boundsState,
                    ((Number) offsetX.getValue()).floatValue(),
                    ((ConfigValue) sizeState.getValue()).value
                );
                float adjustedX = ((Boolean) anchor.xEnabled).booleanValue() ? OffsetValue.xOf(vel) : 0f;
                float adjustedY = ((Boolean) anchor.yEnabled).booleanValue() ? OffsetValue.yOf(vel) : 0f;
                long flingVelocity = VectorMath.packFloats(adjustedX, adjustedY);
                // Rechecked because zeroing a disabled axis can drop the velocity below the
                // threshold, in which case nothing is launched.
                if (Math.abs(OffsetValue.xOf(flingVelocity)) > 50.0f || Math.abs(OffsetValue.yOf(flingVelocity)) > 50.0f) {
                    Collect.clearDragging(flingState);
                    draggingState.setValue(Boolean.TRUE);
                    int clampingEnabled = ((Number) flingState.getValue()).intValue();
                    LaunchUtils.launch(scope, null, new OffsetFlingAnimation(flingVelocity, anchorX, anchorY, clampingEnabled, offsetX, sizeState, boundsState, flingState, scope, draggingState, null), 3);
                }
            } else {
                Collect.settleToAnchor(anchorX, anchorY, offsetX, scope, sizeState, boundsState);
            }
        } else if (Math.abs(((Number) offsetY.getValue()).floatValue()) > 100.0f) {
            Collect.clearDragging(flingState);
            ConfigValue size = (ConfigValue) sizeState.getValue();
            long sizePacked = size.value;
            Bounds computed = Collect.computeBounds(bounds, sizePacked);
            LaunchUtils.launch(scope, null, new SwipeSettle(spec, startState, targetState, offsetX, computed, anchorX, anchorY, velocity, null), 3);
        } else {
            LaunchUtils.launch(scope, null, new AnimateTo(offsetY, velocity, null, 1), 3);
        }
        return Unit.INSTANCE;
    }
}
