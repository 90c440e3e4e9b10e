// Stand-in: a lambda held before its kind is known (a Block or a Slot, cast where used).
package unnamed;

public interface BlockRef {
}
