// Stand-in: the composition a lambda cache belongs to (no members used).
package unnamed;

public class CompositionOwner {
}
