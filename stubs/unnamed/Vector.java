// Stand-in: Compose animation AnimationVector1D (one float component).
package unnamed;

public final class Vector {
    public float value;

    public Vector(float value) {
        this.value = value;
    }
}
