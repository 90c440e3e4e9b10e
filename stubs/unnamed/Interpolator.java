// Stand-in: Compose's ScrollScope (scrollBy: scrolls by a delta and returns the part used).
package unnamed;

public interface Interpolator {
    float interpolate(float delta);
}
