/*
 * Wraps one two-argument function so it can be passed around as a single immutable value.
 */
package unnamed;

public final class LambdaHolder {
    public final Function2 content;

    public LambdaHolder(Function2 function2) {
        this.content = function2;
    }
}
