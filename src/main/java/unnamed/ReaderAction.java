package unnamed;

/** The home list's refresh (kind 1): reloads the saved pages from the database. */
public final class ReaderAction implements ActionCallback {
    public final ReaderViewModel viewModel;
    public final int kind;

    public ReaderAction(ReaderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Reloads all pages and hands them to updatePages, on the thread that calls this.
        viewModel.updatePages(BookRepository.getAllPages());
        return kotlin.Unit.INSTANCE;
    }
}
