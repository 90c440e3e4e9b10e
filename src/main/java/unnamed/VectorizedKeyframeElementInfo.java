/*
 * Value that pairs an animation vector with its easing curve and is compared by both fields.
 * arcMode is not stored and appears only as a fixed 0 in toString and hashCode.
 */
package unnamed;

public final class VectorizedKeyframeElementInfo {

    public final AnimationVector vectorValue;
    public final EasingCurve easing;

    public VectorizedKeyframeElementInfo(AnimationVector vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof VectorizedKeyframeElementInfo) {
            VectorizedKeyframeElementInfo other = (VectorizedKeyframeElementInfo) obj;
            return LaunchUtils.areEqual(vectorValue, other.vectorValue) && LaunchUtils.areEqual(easing, other.easing);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = vectorValue.hashCode();
        result = result * 31 + easing.hashCode();
        // The constant 0 term keeps the hash at (vector*31 + easing)*31; e.g. hashes 1 and 2 give
        // 1023.
        result = result * 31 + Integer.hashCode(0);
        return result;
    }

    @Override
    public String toString() {
        return (
                "VectorizedKeyframeSpecElementInfo(vectorValue=" +
                vectorValue +
                ", easing=" +
                easing +
                ", arcMode=ArcMode(value=0))"
        );
    }
}
