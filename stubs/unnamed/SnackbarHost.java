// Stand-in: Material 3's SnackbarHost: shows the host state's current message as a text node.
package unnamed;

import kotlin.Unit;

public final class SnackbarHost implements Function2 {
    public final SnackbarHostState state;

    public SnackbarHost(SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String message = (String) state.currentMessage.getValue();
        c.startReplaceGroup(message == null ? 0 : 1);
        if (message != null) {
            TextHelper.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
