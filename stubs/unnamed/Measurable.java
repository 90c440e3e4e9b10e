// Stand-in: an entry that can tell whether it is still present in its list.
package unnamed;

public interface Measurable {
    boolean contains();
}
