// Stand-in: Compose animation AnimationState (value, velocity, frame times and running flag of an animation).
package unnamed;

public final class AnimationState {
    public final Converters converter;
    public Object value;
    public Vector velocityVector;
    public long lastFrameTime;
    public long finishedTime;
    public boolean isRunning;

    public AnimationState(Converters converter, Object value, Vector velocityVector, long lastFrameTime, long finishedTime, boolean isRunning) {
        this.converter = converter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.isRunning = isRunning;
    }
}
