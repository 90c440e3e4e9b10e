/*
 * Lays out the in-page search result navigator as one node of four buttons: a counter that leads
 * back to the search bar, then previous, next and cancel. Each button calls the callback the
 * caller passes, and the labels come from the current Context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The page viewer's result navigator: "n / size", previous, next, close and back to the search bar. */
public final class SearchBars {
    private SearchBars() {
    }

    public static void resultNavigator(int currentIndex, int size, ActionCallback onPrevious, ActionCallback onNext, ActionCallback onClose,
            ActionCallback onSearch, Modifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ViewerWidgets.node(composer, -1402917771, modifier, () -> {
            // currentIndex counts from zero, so index 2 of 7 matches reads "3 / 7". The counter is
            // itself a button, and tapping it calls onSearch.
            ViewerWidgets.button(composer, (currentIndex + 1) + " / " + size, onSearch);
            ViewerWidgets.button(composer, context.getString(com.cydanor.app.R.string.reading_search_previous), onPrevious);
            ViewerWidgets.button(composer, context.getString(com.cydanor.app.R.string.reading_search_next), onNext);
            ViewerWidgets.button(composer, context.getString(com.cydanor.app.R.string.action_cancel), onClose);
        });
    }
}
