package unnamed;

import kotlin.Unit;

/** The app's root composable, set by MainActivity as the content of its ComposeHostView. */
public final class AppContent implements Function2 {
    public static final ComposeBlock ROOT = new ComposeBlock(-1350283531, new AppContent(), false);

    private AppContent() {
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        composer.startReplaceGroup(1914516012);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
