// Stand-in: Compose's MutableState: a state that can be written.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
