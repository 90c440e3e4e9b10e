package unnamed;

import android.content.Context;

import com.cydanor.app.R;

import kotlin.Unit;

/** A profile link row: opens the terms (0), privacy policy (1) or help (2) page in a Custom Tab. */
public final class ProfileLinkAction implements ActionCallback {
    public final Context context;
    public final int kind;

    public ProfileLinkAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Any kind other than 0 and 1 opens the help page.
        int url = kind == 0 ? R.string.profile_terms_url : kind == 1 ? R.string.profile_privacy_url : R.string.profile_help_url;
        UiUtils.openCustomTab(context, context.getString(url));
        return Unit.INSTANCE;
    }
}
