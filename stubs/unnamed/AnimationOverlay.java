// Stand-in: Compose animation's AnimationScope (the running value; cancelAnimation as update).
package unnamed;

public class AnimationOverlay {
    public State valueState;
    public boolean isRunning = true;

    /** Stops the animation. */
    public void update() {
        isRunning = false;
    }
}
