// Stand-in: Compose animation's Transition state (the value shown now and the one it moves to).
package unnamed;

public class AnimatedValue {
    public MutableState currentState;
    public Object targetState;
}
