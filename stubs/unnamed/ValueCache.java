// Stand-in: a per-holder cache of computed values (nothing is stored by the callers here).
package unnamed;

public final class ValueCache {
}
