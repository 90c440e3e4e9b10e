// Stand-in: Material 3's SnackbarHost: shows the host state's current message as a text node, and
// the action of a message shown with one as a button.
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
            // A message shown with an action (showToast) gets its action button.
            ToastData toast = (ToastData) state.currentToast.getValue();
            if (toast != null && toast.getActionLabel() != null) {
                CoroutineUtils.button(() -> { toast.performAction(); return Unit.INSTANCE; }, null, true, null, null, null,
                        new ComposableFunction3() {
                            @Override
                            public Object invoke(Object scope, Object inner, Object bits) {
                                TextHelper.text(toast.getActionLabel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) inner, 0, 0, 131070);
                                return Unit.INSTANCE;
                            }
                        }, c, 0, 0);
            }
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
