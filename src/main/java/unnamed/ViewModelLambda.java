package unnamed;

import kotlin.Unit;

/**
 * The page viewer's actions on its PageViewModel; kind picks the action:
 * 0 toggles the controls (a tap on the reader); 1 closes the settings panel; 2 and 3 close the
 * search bar; 4 leaves the results for the search bar; 5 and 6 close the progress slider; 7 and 8
 * close the image viewer; 9 switches back to the reading mode; 10 closes the sheet; 11 closes the
 * confirm dialog; 12 closes the message dialog; 20 and 21 record a page turn back or forward.
 */
public final class ViewModelLambda implements ActionCallback {
    public final PageViewModel viewModel;
    public final int kind;

    public ViewModelLambda(PageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object call() {
        PageViewModel vm = viewModel;
        switch (kind) {
            case 0:
                // This reads the current visibility and writes its opposite, so two taps restore
                // it.
                vm.controlsState.setValue(!vm.isControlsVisible());
                break;
            case 1:
                vm.searchQueryState.setValue(SearchQuery.copy(vm.getSearchQuery(), false, false, false, 6));
                break;
            case 2:
            case 3:
                vm.searchPanelState.setValue(Boolean.FALSE);
                break;
            case 4:
                vm.searchQueryState.setValue(SearchQuery.copy(vm.getSearchQuery(), false, false, false, 5));
                // The query is updated before the panel opens.
                vm.searchPanelState.setValue(Boolean.TRUE);
                break;
            case 5:
            case 6:
                vm.searchQueryState.setValue(SearchQuery.copy(vm.getSearchQuery(), false, false, false, 3));
                break;
            case 7:
            case 8:
                // Closing replaces the state with a hidden one that has null contents.
                vm.imageViewerState.setValue(new ImageViewerState(false, null, null));
                break;
            case 9:
                vm.setMode(ReaderMode.READ);
                break;
            case 10:
                vm.sheetState.setValue(Boolean.FALSE);
                break;
            case 11:
                vm.confirmDialogState.setValue(Boolean.FALSE);
                break;
            case 12:
                vm.messageDialogState.setValue(Boolean.FALSE);
                break;
            case 20:
                vm.pageTurnState.setValue(-1);
                break;
            // Kind 20 turns back (-1). Every other unlisted kind, 21 included, turns forward (+1).
            default:
                vm.pageTurnState.setValue(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
