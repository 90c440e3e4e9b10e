// Stand-in: the Extras an item render call carries (no members used).
package unnamed;

public class Extras {
}
