// Stand-in: androidx.profileinstaller's ProfileInstaller. The runtime here takes no ART profile,
// so writeProfile installs nothing.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    /** The diagnostics callback that ignores every report. */
    public static final Object NO_DIAGNOSTICS = new Object();

    private ProfileInstaller() {
    }

    public static void writeProfile(Context context, Executor executor, Object diagnostics, boolean forceWriteProfile) {
    }
}
