// Stand-in: the base of a provided local's entry (a marker with no members).
package unnamed;

public interface LocalProviderBase {
}
