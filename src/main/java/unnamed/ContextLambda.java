package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/** Kind 4: the web layer's link callback: a link that leaves the page opens in the browser. */
public final class ContextLambda implements Block {
    public final PageViewModel viewModel;
    public final int kind;
    public final Context context;

    public ContextLambda(PageViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object url) {
        // The argument is cast to String. viewModel and kind are not read here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
        // NEW_TASK lets a context that is not an activity start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
