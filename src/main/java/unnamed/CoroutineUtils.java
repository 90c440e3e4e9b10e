package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Shared helpers of the screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Offers text (a page's link) to other apps through the share chooser. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
