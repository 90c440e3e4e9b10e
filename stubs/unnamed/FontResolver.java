// Stand-in: Compose UI's FontFamily.Resolver (compared by identity only here).
package unnamed;

public final class FontResolver {
}
