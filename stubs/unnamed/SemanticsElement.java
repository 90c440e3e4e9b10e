// Stand-in: what a modifier element tells of its node (Compose's semantics, reduced): the text
// it shows and the handlers it runs on click, long click or a new value.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SemanticsElement extends Modifier {
    default String getText() {
        return null;
    }

    default Function0<?> getOnClick() {
        return null;
    }

    default Function0<?> getOnLongClick() {
        return null;
    }

    default Function1 getOnValueChange() {
        return null;
    }
}
