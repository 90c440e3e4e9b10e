package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * Two-argument callbacks over three captured values; kind picks the job. 7: restart of
 * VectorMath.lifecycleEffect (owner, onStart, onStop, changed). 5: the reader was measured
 * (viewModel, density, size state): the size in pixels (width, height) is stored packed. 6: the
 * confirm dialog's confirm button (viewModel, page, selection state): closes it and clears the selection.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Any kind other than 7 and 5 runs as the confirm button.
        switch (kind) {
            case 7:
                // Bit 1 forces the restarted call to run; updateChangedFlags turns the captured
                // flags into ones fit for a restart.
                VectorMath.lifecycleEffect((LifecycleHost) first, (ActionCallback) second, (ActionCallback) third, (Composer) a,
                        RecomposeUtils.updateChangedFlags(changed | 1));
                break;
            case 5:
                ((MutableState) third).setValue(new OffsetValue(VectorMath.packFloats(((Number) a).floatValue(), ((Number) b).floatValue())));
                break;
            default: {
                Composer c = (Composer) a;
                Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
                // The dialog closes before the selection is cleared; both happen on the same
                // click.
                ViewerWidgets.button(c, context.getString(com.cydanor.app.R.string.action_confirm), () -> {
                    ((PageViewModel) first).confirmDialogState.setValue(Boolean.FALSE);
                    ((MutableState) third).setValue(null);
                    return Unit.INSTANCE;
                });
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
