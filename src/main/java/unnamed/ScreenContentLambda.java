/*
 * Composable body that shows the search panel in a popup only while the view model reports search
 * as visible. The captured context, state, item list, repository and dismiss callback are all
 * passed on to a new SearchPanelLambda inside that popup.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final BookRepository imageLoader;
    public final List items;
    public final Block onDismiss;
    public final MutableState scope;
    public final ReaderViewModel state;
    public final Context context;

    public ScreenContentLambda(ReaderViewModel readerViewModel, Context context, MutableState stateHolder2, List list, BookRepository bookRepository, Block block) {
        this.state = readerViewModel;
        this.context = context;
        this.scope = stateHolder2;
        this.items = list;
        this.imageLoader = bookRepository;
        this.onDismiss = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole group when the low two bits of the changed flags equal 2 and the
        // composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReaderViewModel readerViewModel = this.state;
            // Each branch opens a replace group with its own key, so the popup's slots are
            // replaced rather than reused when visibility changes.
            if (readerViewModel.isSearchVisible()) {
                composer.startReplaceGroup(135422289);
                PopupContainer.show(6, 0L, 0L, LaunchUtils.composableLambda(-203160461, new SearchPanelLambda(readerViewModel, this.context, this.scope, this.items, this.imageLoader, this.onDismiss), composer), composer, null, null, null);
            } else {
                composer.startReplaceGroup(126913564);
            }
            // This single end call closes whichever group was started above, keeping the
            // composer's group stack balanced.
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
