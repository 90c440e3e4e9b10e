// Stand-in: Compose animation's enter/exit builders (slideIn/OutVertically, fadeIn/Out).
package unnamed;

import java.util.Collections;

public final class Transitions {
    private Transitions() {
    }

    /** offset gives the start offset from the full height. */
    public static EnterAnim slideInVertically(Block offset) {
        return new EnterAnim(Collections.singletonList(offset));
    }

    public static ExitAnim slideOutVertically(Block offset) {
        return new ExitAnim(Collections.singletonList(offset));
    }

    /** The spec argument and the defaults mask are the compiled call's; the spec is not used here. */
    public static EnterAnim fadeIn(Object spec, int defaults) {
        return new EnterAnim(Collections.singletonList("fadeIn"));
    }

    public static ExitAnim fadeOut(Object spec, int defaults) {
        return new ExitAnim(Collections.singletonList("fadeOut"));
    }
}
