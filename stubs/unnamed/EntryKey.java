// Stand-in: the key of a provided local's entry (a marker with no members).
package unnamed;

public interface EntryKey {
}
