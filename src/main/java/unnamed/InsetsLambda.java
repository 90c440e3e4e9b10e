package unnamed;

import kotlin.Unit;

/**
 * System-bar callbacks of the page viewer over its InsetsController (null when there is no
 * window: then they do nothing). Kind 0 is the effect that shows the bars again when the viewer
 * leaves, 1 shows the bars, 2 shows them when given true and hides them when given false.
 */
public final class InsetsLambda implements Block {
    public final InsetsController controller;
    public final int kind;

    public InsetsLambda(InsetsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Returned as the effect's disposal, so the bars come back when the viewer leaves,
                // even if it left them hidden.
                return (DisposableEffectResult) () -> {
                    if (controller != null) {
                        controller.setSystemBarsVisible(true);
                    }
                };
            case 1:
                if (controller != null) {
                    controller.setSystemBarsVisible(true);
                }
                return Unit.INSTANCE;
            // Kind 2 and any other kind: arg must be a Boolean, true to show and false to hide.
            default:
                if (controller != null) {
                    controller.setSystemBarsVisible((Boolean) arg);
                }
                return Unit.INSTANCE;
        }
    }
}
