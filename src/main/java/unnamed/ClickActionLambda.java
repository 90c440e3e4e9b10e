/*
 * One callback class with five behaviors picked by variant: launch a chapter job on a coroutine
 * scope, update an animated value, post a text task or a flag task to a paging web view, or mark a
 * toast as shown and display it. The constructor only stores receiver and argument. invoke casts
 * them and its own input to the types its variant expects, so a mismatched variant fails with a
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ClickActionLambda implements Block {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ClickActionLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScope scopeLauncher = (CoroutineScope) this.receiver;
                Chapter chapter = (Chapter) this.argument;
                OffsetValue offset = (OffsetValue) obj;
                // The ChapterJob wraps the chapter, and the launch call passes a null context
                // argument.
                LaunchUtils.launch(scopeLauncher, null, new ChapterJob(chapter, null, 0), 3);
                return unit;
            }
            case 1: {
                MutableState markersVisible = (MutableState) this.receiver;
                // This variant returns the result of Animations.update rather than Unit, reading
                // the packed size held in the receiver state.
                return Animations.update((MutableState) this.argument, (Float) obj, ((PackedSize) markersVisible.getValue()).packed);
            }
            case 2: {
                PagingWebView webView = (PagingWebView) this.receiver;
                Block onSelected = (Block) this.argument;
                String text = (String) obj;
                webView.post(new PostTextTask(1, text, onSelected));
                return unit;
            }
            case 3: {
                PagingWebView bookmark = (PagingWebView) this.receiver;
                MutableState onClose = (MutableState) this.argument;
                ((Boolean) obj).getClass();
                bookmark.post(new PostFlagTask(9, onClose));
                return unit;
            }
            // Covers every variant other than 0 to 3.
            default: {
                LinkPreviewViewModel viewModel = (LinkPreviewViewModel) this.receiver;
                Context context = (Context) this.argument;
                String message = (String) obj;
                // The shown flag is set before the toast appears; a duration of 0 is
                // Toast.LENGTH_SHORT.
                viewModel.toastShown.setValue(Boolean.TRUE);
                Toast.makeText(context, message, 0).show();
                return unit;
            }
        }
    }
}
