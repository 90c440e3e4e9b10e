/*
 * Adds no members of its own to ComposeLambdaBase.
 */
package unnamed;

public interface ComposeLambdaScope extends ComposeLambdaBase {
}
