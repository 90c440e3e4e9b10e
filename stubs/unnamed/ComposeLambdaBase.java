// Stand-in: the base of the composable lambda scopes (a marker with no members).
package unnamed;

public interface ComposeLambdaBase {
}
