// Stand-in: Material 3's SnackbarHostState (the message shown now, or null).
package unnamed;

public final class SnackbarHostState {
    public final MutableState currentMessage = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    /** The message with an action that waits for the user's answer (a ToastData), or null; see showToast. */
    public final MutableState currentToast = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);

    public void showMessage(String message) {
        currentMessage.setValue(message);
    }

    public void dismiss() {
        currentMessage.setValue(null);
    }
}
