/*
 * Runs one of four actions with a text value, picked by kind: a short toast, opening the text as a
 * URI, passing it to the bridge's settings callback, or reporting it to the progress listener.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.cydanor.app.features.reading.ReaderBridge;

public final class ReaderActionLambda implements ActionCallback {
    public final int kind;
    public final ReaderBridge bridge;
    public final String text;

    public ReaderActionLambda(ReaderBridge readerBridge, String str, int i) {
        this.kind = i;
        this.bridge = readerBridge;
        this.text = str;
    }

    /**
     * Defaults to kind 1, opening the text as a link.
     */
    public ReaderActionLambda(String str, ReaderBridge readerBridge) {
        this.kind = 1;
        this.text = str;
        this.bridge = readerBridge;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        ReaderBridge readerBridge = this.bridge;
        switch (i) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(readerBridge.context, str, 0).show();
                return unit;
            case 1:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not itself
                // an activity.
                intent.addFlags(268435456);
                readerBridge.context.startActivity(intent);
                return unit;
            case 2:
                readerBridge.settings.invoke(str);
                return unit;
            default:
                // Any kind other than 0 to 2 lands here; with no listener set nothing happens.
                Function2 listener = readerBridge.progressListener;
                if (listener != null) {
                    listener.invoke(str, null);
                }
                return unit;
        }
    }
}
