// Stand-in: an anchor of a list entry (a position marker with no members used).
package unnamed;

public class Anchor {
}
