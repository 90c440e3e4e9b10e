// Stand-in: the DataSource an item render call carries (no members used).
package unnamed;

public class DataSource {
}
