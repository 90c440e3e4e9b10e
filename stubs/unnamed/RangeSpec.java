// Stand-in: Compose animation transition source (gives the holder of its current and default values).
package unnamed;

public class RangeSpec {
    public ValueHolder holder;

    public ValueHolder getHolder() {
        return holder;
    }
}
