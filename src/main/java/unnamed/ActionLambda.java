package unnamed;

import androidx.compose.foundation.ClickableElement;

import com.cydanor.app.R;

import kotlin.Unit;

/**
 * Kind 0: the profile's top bar (back button and title). Kind 1: ProfileSettings' restart block.
 * Kind 2: a choice dialog's button (cancel, dismissing it). Kind 4: a back button running the
 * callback.
 */
public final class ActionLambda implements Function2, ActionCallback {
    public final ActionCallback callback;
    public final int kind;
    public final int changed;
    /** The text field side effect's value and state (kind 4 built from a TextValue), else null. */
    public final TextValue value;
    public final MutableState state;

    public ActionLambda(ActionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.changed = 0;
        this.value = null;
        this.state = null;
    }

    /**
     * The text field's side effect: after composition, a value whose selection or composition
     * differs from the state's is stored there, so both are kept across recompositions.
     */
    public ActionLambda(TextValue value, int kind, MutableState state) {
        this.callback = null;
        this.kind = kind;
        this.changed = 0;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object call() {
        // Only meaningful on an instance built with the TextValue constructor. The others leave
        // state and value null.
        TextValue current = (TextValue) state.getValue();
        // Only selection and composition are compared, so a value that differs from the state only
        // in its text is not stored.
        if (value.selection != current.selection || !java.util.Objects.equals(value.composition, current.composition)) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * changed holds the restart's composer flags; only kind 1 reads them.
     */
    public ActionLambda(int changed, int kind, ActionCallback callback) {
        this.callback = callback;
        this.kind = kind;
        this.changed = changed;
        this.value = null;
        this.state = null;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // The navigation slot is a kind 4 ActionLambda, so the back text runs this same
                // callback.
                TopBarUtils.TopBar(
                        LaunchUtils.composableLambda(-1325510101,
                                new ContentLambda(StringResources.getString(R.string.profile_title, composer), 0, (byte) 0), composer),
                        null, LaunchUtils.composableLambda(1429105883, new ActionLambda(callback, 4), composer), null, 0.0F, null,
                        null, composer, 0, 0);
                break;
            case 1:
                // changed | 1 marks the call as forced so the restarted ProfileSettings does not
                // skip.
                UiUtils.ProfileSettings(callback, composer, RecomposeUtils.updateChangedFlags(changed | 1));
                break;
            case 2:
                // The cancel text is itself the click target: enabled, with no interaction source,
                // indication, label or role.
                TextHelper.text(StringResources.getString(R.string.action_cancel, composer),
                        ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, callback)), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            // Every kind other than 0, 1 and 2 lands here, not only kind 4.
            default:
                TextHelper.text(StringResources.getString(R.string.a11y_back, composer),
                        ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, callback)), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
