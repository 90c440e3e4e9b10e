// Stand-in: Material's elevation animation (animates to a target Dimension when an interaction starts or ends).
package unnamed

object AnimationRunner {
    /** With neither interaction the value snaps; otherwise it moves over 150 ms. */
    suspend fun animate(animatable: AnimatedFloat, target: Float, from: Interaction?, to: Interaction?) {
        if (from == null && to == null) {
            animatable.snapTo(Dimension(target))
        } else {
            animatable.animateTo(Dimension(target), AnimationSpecFactory.tween(150, EasingCurves.fastOutSlowIn))
        }
    }
}
