// Stand-in: Compose's per-component animations of a vectorized spec (one float spec per index).
package unnamed;

public interface VectorizedAnimationSpec {
    FloatAnimationSpec get(int index);
}
