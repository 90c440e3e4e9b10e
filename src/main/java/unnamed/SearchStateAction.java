/*
 * A no-argument action bound to a ReaderViewModel; its kind, fixed at construction, picks one
 * state change. The changes are closing search, starting a sorted reload, opening search, clearing
 * the selection, or toggling the selection of every visible page. Kinds 0 and 4 run the same
 * steps, as do kind 3 and any kind other than 0 to 5. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableSharedFlow;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SearchStateAction implements ActionCallback {
    public final int kind;
    public final ReaderViewModel viewModel;

    public SearchStateAction(ReaderViewModel readerViewModel, int i) {
        this.kind = i;
        this.viewModel = readerViewModel;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Leaves search and empties the query and results, so getVisiblePages falls back to
            // the full page list.
            case 0:
                this.viewModel.searchActive.setValue(Boolean.FALSE);
                this.viewModel.searchQuery.setValue("");
                this.viewModel.searchResults.setValue(EmptyList.INSTANCE);
                break;
            case 1:
                MutableState mutableValue = this.viewModel.isLoading;
                // Ignored while a load is already in progress, so repeated calls emit one request
                // until isLoading returns to false.
                if (!((Boolean) mutableValue.getValue()).booleanValue()) {
                    mutableValue.setValue(Boolean.TRUE);
                    this.viewModel.searchOpenedAt = SystemClock.elapsedRealtime();
                    BookRepository bookRepository = this.viewModel.repository;
                    bookRepository.getClass();
                    ((MutableSharedFlow) bookRepository.queue).tryEmit(PageMode.Sorted);
                }
                break;
            // Logs the search_opened event before switching search on; the query and results keep
            // their values.
            case 2:
                ArrayList events = Analytics.reporters;
                Analytics.logEventDefault("search_opened", null, 6);
                this.viewModel.searchActive.setValue(Boolean.TRUE);
                break;
            // Clears both forms of the selection together and sets searchVisible to false.
            case 3:
                this.viewModel.selectedIds.setValue(EmptySet.INSTANCE);
                this.viewModel.selectedPages.setValue(EmptyList.INSTANCE);
                this.viewModel.searchVisible.setValue(Boolean.FALSE);
                break;
            case 4:
                this.viewModel.searchActive.setValue(Boolean.FALSE);
                this.viewModel.searchQuery.setValue("");
                this.viewModel.searchResults.setValue(EmptyList.INSTANCE);
                break;
            // Select-all toggle over the visible pages. If every visible page is already selected,
            // those ids are removed from the set and the list; otherwise the unselected visible
            // ids are added. For example, with visible pages a, b, c and selection {a, x}, the
            // result is {a, x, b, c}, and a second call gives {x}.
            case 5:
                MutableState mutableValue2 = this.viewModel.selectedIds;
                MutableState mutableValue3 = this.viewModel.selectedPages;
                Iterable visiblePages = this.viewModel.getVisiblePages();
                if (this.viewModel.areAllVisibleSelected()) {
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(visiblePages, 10));
                    for (Object page : visiblePages) {
                        list.add(((PageItem) page).id);
                    }
                    Set visibleIds = IterableUtils.toSet(list);
                    Set selected = this.viewModel.getSelectedIds();
                    Iterable removedIds = visibleIds;
                    selected.getClass();
                    Collection toRemove;
                    if (removedIds instanceof Collection) {
                        toRemove = (Collection) removedIds;
                    } else {
                        toRemove = IterableUtils.toList(removedIds);
                    }
                    Set remaining;
                    if (toRemove.isEmpty()) {
                        remaining = IterableUtils.toSet(selected);
                    } else {
                        // Keeps the selected ids that are not visible, in their existing order, in
                        // a LinkedHashSet.
                        LinkedHashSet filtered;
                        if (toRemove instanceof Set) {
                            filtered = new LinkedHashSet();
                            for (Object id : selected) {
                                if (!toRemove.contains(id)) {
                                    filtered.add(id);
                                }
                            }
                        } else {
                            filtered = new LinkedHashSet(selected);
                            filtered.removeAll(toRemove);
                        }
                        remaining = filtered;
                    }
                    mutableValue2.setValue(remaining);
                    // The ordered list drops every visible id and keeps the rest in their order.
                    Iterable list3 = (List) mutableValue3.getValue();
                    List arrayList2 = new ArrayList();
                    for (Object obj : list3) {
                        if (!visibleIds.contains((String) obj)) {
                            arrayList2.add(obj);
                        }
                    }
                    mutableValue3.setValue(arrayList2);
                } else {
                    // Collects only the visible ids not already selected, so nothing is added
                    // twice and the visible order is kept.
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(visiblePages, 10));
                    for (Object page : visiblePages) {
                        arrayList3.add(((PageItem) page).id);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    int size = arrayList3.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Object obj2 = arrayList3.get(i2);
                        if (!this.viewModel.getSelectedIds().contains((String) obj2)) {
                            arrayList4.add(obj2);
                        }
                    }
                    Set selected = this.viewModel.getSelectedIds();
                    Iterable addedIds = IterableUtils.toSet(arrayList4);
                    selected.getClass();
                    Integer addedCount = null;
                    if (addedIds instanceof Collection) {
                        addedCount = ((Collection) addedIds).size();
                    }
                    int capacity;
                    // Sized for the old selection plus the new ids; the doubling fallback applies
                    // only to a non-Collection input, which a Set never is.
                    if (addedCount != null) {
                        capacity = selected.size() + addedCount.intValue();
                    } else {
                        capacity = selected.size() * 2;
                    }
                    Set linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(capacity));
                    linkedHashSet.addAll(selected);
                    MutableCollections.addAll(addedIds, linkedHashSet);
                    mutableValue2.setValue(linkedHashSet);
                    // The new ids are appended to the end of the ordered list, after the earlier
                    // selections.
                    mutableValue3.setValue(IterableUtils.plusAll((List) mutableValue3.getValue(), arrayList4));
                }
                break;
            // Any kind other than 0 to 5 behaves like kind 3.
            default:
                this.viewModel.selectedIds.setValue(EmptySet.INSTANCE);
                this.viewModel.selectedPages.setValue(EmptyList.INSTANCE);
                this.viewModel.searchVisible.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
