// Stand-in: Compose foundation's WindowInsetsHolder.current (the holder of the composing host view).
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.of((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
    }
}
