// Stand-in: a value held in a slot (no members used).
package unnamed;

public class Value {
}
