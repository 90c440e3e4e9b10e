// Stand-in: the Formatter an item render call carries (no members used).
package unnamed;

public class Formatter {
}
