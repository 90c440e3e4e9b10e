/*
 * Three composable button labels for the link preview card. dismiss and open reuse EpubWriter's
 * cached lambdas, and copy is built here. All three are static fields, so EpubWriter's caches are
 * read when this class is first loaded.
 */
package unnamed;

import com.cydanor.app.R;

/** The link preview card's button labels: cancel and open are the shared ones EpubWriter keeps. */
public final class LinkPreviewLabels {
    private LinkPreviewLabels() {
    }

    public static final ComposableFunction3 dismiss = EpubWriter.slideInCache;
    public static final ComposableFunction3 open = EpubWriter.fadeInCache;
    public static final ComposableFunction3 copy = label(R.string.copy);

    /**
     * The lambda reads the string resource on each composition and shows it as text. It does no
     * skip check and ignores scope and changed.
     */
    private static ComposableFunction3 label(int id) {
        return new ComposableFunction3() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                Composer c = (Composer) composer;
                TextHelper.text(StringResources.getString(id, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
