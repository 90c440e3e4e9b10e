package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The version info the app holds for the optional-update prompt. Nothing here fetches it; whoever
 * sets versionInfo bumps updateCount so the home screen decides the prompt again.
 */
public final class AppHolder {
    /**
     * volatile, so a value set on another thread is seen once updateCount changes.
     */
    public static volatile VersionInfo versionInfo;
    public static final MutableStateFlow updateCount = StateFlowKt.MutableStateFlow(0);

    private AppHolder() {
    }
}
