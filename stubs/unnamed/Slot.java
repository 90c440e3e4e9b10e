// Stand-in: a composable slot (content called with the composer and changed flags).
package unnamed;

public interface Slot extends Function2 {
}
