// Stand-in: one end of a range (a marker with no members used).
package unnamed;

public class Boundary {
}
