// Stand-in: Compose animation Easing (maps a time fraction to a progress fraction).
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
