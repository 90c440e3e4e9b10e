/*
 * Function type mapping a Density and an animation object to a result.
 */
package unnamed;

import kotlin.Function;

public interface ReactionFunction extends Function {

    Object apply(Density density, Object animationObject);
}
