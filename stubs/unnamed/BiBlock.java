// Stand-in: Kotlin's Function2 as the merged suspend lambdas and semantics actions implement it.
package unnamed;

public interface BiBlock extends Function2 {
}
