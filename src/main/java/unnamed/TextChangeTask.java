package unnamed;

import android.content.Context;

/** The home screen's effect keyed on the search text: runs the search for the text now typed. */
public final class TextChangeTask implements Function2 {
    public final ReaderViewModel viewModel;
    public final Context context;
    public final int arity;

    public TextChangeTask(ReaderViewModel viewModel, Context context, kotlin.coroutines.Continuation completion, int arity) {
        this.viewModel = viewModel;
        this.context = context;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.search((String) viewModel.searchQuery.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
