// Stand-in: Compose foundation's BringIntoViewRequesterKt (the requester kept on the chain).
package androidx.compose.foundation.relocation;

import unnamed.Modifier;
import unnamed.ViewRequester;

public final class BringIntoViewRequesterKt {
    private BringIntoViewRequesterKt() {
    }

    /** Modifier.bringIntoViewRequester. */
    public static Modifier bringIntoViewRequester(Modifier modifier, ViewRequester requester) {
        return modifier.then(new RequesterElement(requester));
    }

    public static final class RequesterElement implements Modifier {
        public final ViewRequester requester;

        public RequesterElement(ViewRequester requester) {
            this.requester = requester;
        }
    }
}
