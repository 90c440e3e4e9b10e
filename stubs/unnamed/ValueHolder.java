// Stand-in: Compose animation Transition.Segment-like holder (a current and a default value).
package unnamed;

public interface ValueHolder {
    Object getCurrentValue();

    Object getDefaultValue();
}
