package unnamed;

import com.cydanor.app.R;

/** The link preview card's button labels. */
public final class LinkPreviewLabels {
    private LinkPreviewLabels() {
    }

    public static final ComposableFunction3 dismiss = label(R.string.action_cancel);
    public static final ComposableFunction3 open = label(R.string.reading_link_open);
    public static final ComposableFunction3 copy = label(R.string.copy);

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
