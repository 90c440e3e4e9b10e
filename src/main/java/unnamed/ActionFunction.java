/*
 * Packs four unrelated one-argument callbacks into one class, where mode picks the branch that
 * invoke runs and amount, primary and secondary hold that branch's inputs. Mode 0 draws a path
 * with a brush on a saved canvas state. Mode 1 moves an overlay toward a clamped target and keeps
 * a counter in step. Mode 2 lays out a painter at a configured or fallback extent, and any other
 * mode steps a spring simulation to a frame time. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFunction extends Lambda implements Block {

    public final int mode;

    /**
     * Per-mode number: stroke width in mode 0, clamp bound in mode 1, fallback extent in mode 2,
     * and the spring step's time divisor.
     */
    public final float amount;

    public final Object primary;

    public final Object secondary;


    /**
     * The caller must pair mode with primary and secondary objects of the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    public ActionFunction(float f, Object obj, Object obj2, int mode) {
        super(1);
        this.mode = mode;
        this.amount = f;
        this.primary = obj;
        this.secondary = obj2;
    }

    public ActionFunction(SpringSimulator simulator, float segmentIndex, Block transform) {
        super(1);
        this.mode = 3;
        this.primary = simulator;
        this.amount = segmentIndex;
        this.secondary = transform;
    }


    public ActionFunction(LayoutData layoutData, ConfigHolder2 configHolder2, float percent) {
        super(1);
        this.mode = 2;
        this.primary = layoutData;
        this.secondary = configHolder2;
        this.amount = percent;
    }

    @Override
    public final Object invoke(Object $result) {
        int extent;
        float f;
        long playTime;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.secondary;
        float f2 = this.amount;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                DrawScope drawScope = (DrawScope) $result;
                drawScope.begin();
                Brush brush2 = (Brush) obj2;
                Path path2 = (Path) obj;
                DrawContext drawContext = drawScope.renderer;
                DrawParams drawCanvas = drawContext.canvas;
                // The snapshot is taken before width and rotation change; the finally block
                // restores it even if drawing throws, so those settings don't carry into later
                // drawing.
                long j = drawCanvas.snapshot();
                drawCanvas.state().flush();
                try {
                    Paint paint = (Paint) drawCanvas.paint;
                    paint.setWidth(f2, 0.0f);
                    paint.setRotation(45.0f, 0L);
                    drawContext.draw(brush2, path2);
                    return unit;
                } finally {
                    BrowserHistory.restore(drawCanvas, j);
                }
            case 1:
                AnimationOverlay animationOverlay = (AnimationOverlay) $result;
                Counter counter2 = (Counter) obj2;
                // Target stays 0 when amount is 0; otherwise the overlay value is capped at amount
                // from above for a positive amount and from below for a negative one, e.g. amount
                // 10 with value 14 gives 10, and amount -5 with value -3 gives -3.
                float f3 = 0.0f;
                if (f2 > 0.0f) {
                    float initialValue = ((Number) animationOverlay.valueState.getValue()).floatValue();
                    if (initialValue > f2) {
                        f3 = f2;
                    } else {
                        f3 = initialValue;
                    }
                } else {
                    if (f2 < 0.0f) {
                        float initialValue2 = ((Number) animationOverlay.valueState.getValue()).floatValue();
                        if (initialValue2 < f2) {
                            f3 = f2;
                        } else {
                            f3 = initialValue2;
                        }
                    }
                }
                // Adding this gap below leaves counter.value equal to the target.
                float difference = f3 - counter2.value;
                Interpolator interpolator = (Interpolator) obj;
                float interpolated = interpolator.interpolate(difference);
                if (difference != interpolated || f3 != ((Number) animationOverlay.valueState.getValue()).floatValue()) {
                    animationOverlay.update();
                }
                counter2.value += difference;
                return unit;
            case 2:
                Painter painter = (Painter) $result;
                LayoutData layoutData = (LayoutData) obj2;
                Dimension dimension = ((ConfigHolder2) obj).dimension;
                if (dimension != null) {
                    extent = (int) ((Number) dimension.value()).floatValue();
                } else {
                    extent = (int) f2;
                }
                Painter.layout(painter, layoutData, extent, 0);
                return unit;
            default:
                // advances the animation to the frame time and reports the change in position
                long longValue = ((Number) $result).longValue();
                SpringSimulator springSimulator = (SpringSimulator) obj2;
                // Long.MIN_VALUE marks a simulator not yet stepped; taking the frame time as the
                // last time makes the first elapsed time 0.
                if (springSimulator.lastTime == Long.MIN_VALUE) {
                    springSimulator.lastTime = longValue;
                }
                float f4 = springSimulator.position;
                Vector initial = new Vector(f4);
                Vector target = SpringSimulator.TARGET;
                // An amount of 0 uses the spec's full duration, so the step lands at the end;
                // otherwise elapsed time is divided by amount and rounded, e.g. 16 with amount 0.5
                // gives 32.
                if (f2 == 0.0f) {
                    playTime = springSimulator.spec.duration(new Vector(f4), target, springSimulator.velocity);
                } else {
                    playTime = CoroutineUtils.roundToLong((longValue - springSimulator.lastTime) / f2);
                }
                // Value and velocity are both computed from the same start and the old velocity,
                // which is only overwritten afterwards.
                f = ((Vector) springSimulator.spec.valueAt(playTime, initial, target, springSimulator.velocity)).value;
                springSimulator.velocity = (Vector) springSimulator.spec.velocityAt(playTime, initial, target, springSimulator.velocity);
                springSimulator.lastTime = longValue;
                // Old position minus new, e.g. 5 moving to 3 gives 2.
                float f5 = springSimulator.position - f;
                springSimulator.position = f;
                ((Block) obj).invoke(f5);
                return unit;
        }
    }
}
