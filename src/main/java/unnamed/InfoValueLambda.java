/*
 * Composes one of two blocks picked by kind, called with a Composer and flags. The first
 * constructor fills the slots with a context and a version policy for the update card. The second
 * fills them with a label, a value and a callback, plus changed flags, for replaying an InfoRow.
 * invoke casts second and third by kind, so the kind must match the constructor used: any kind
 * other than 4 takes the card path and casts second to a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.ClickableElement;

import com.cydanor.app.R;

import kotlin.Unit;

/**
 * Kind 3: the update card's content: "update available" and the policy's text; a click opens the
 * app's store page. Kind 4: UiUtils.InfoRow's restart block.
 */
public final class InfoValueLambda implements Function2 {
    public final String text;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public InfoValueLambda(String text, Context context, VersionPolicy details, int kind) {
        this.text = text;
        this.second = context;
        this.third = details;
        // The card path never reads changed, so it is left at zero.
        this.changed = 0;
        this.kind = kind;
    }

    public InfoValueLambda(String label, String value, ActionCallback onClick, int changed, int kind) {
        this.text = label;
        this.second = value;
        this.third = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        if (kind == 4) {
            // Replays InfoRow with the stored label, value and callback; changed gets its low bit
            // set before updateChangedFlags adjusts it.
            UiUtils.InfoRow(text, (String) second, (ActionCallback) third, composer, RecomposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        Context context = (Context) second;
        // The click builds an ACTION_VIEW intent for the store's details page of this app's own
        // package name, read from the context at click time.
        ActionCallback openStore = () -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            return Unit.INSTANCE;
        };
        // Everything the card shows sits in one clickable node: the fixed update string first,
        // then the policy text held in text.
        LayoutNodes.node(-1120461707, ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, openStore)),
                null, composer, (c, f) -> {
                    TextHelper.text(StringResources.getString(R.string.profile_update_available, (Composer) c), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
