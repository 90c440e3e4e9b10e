/*
 * Holds the reader screen's observable state and the operations that change it: the page list,
 * search query and results, and a selection kept both as a set of ids and as an ordered list. The
 * constructor fills the page list from the repository at once, then launches an initial-load
 * coroutine. updatePages merges a new list into the current one so that existing PageItem objects
 * are kept. search queries the database by title, and toggleSelection keeps the id set and the
 * ordered list in step.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.winq.Order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;

public final class ReaderViewModel extends BaseViewModel {
    public final BookRepository repository;
    /**
     * Set to true by every updatePages call; nothing in this class sets it back to false.
     */
    public final MutableState readerInteractionBlocked;
    public final MutableState isLoading;
    public final MutableState searchActive;
    public final MutableState searchQuery;
    public final MutableState searchResults;
    public final MutableState selectedPages;
    /**
     * The selected ids as a set, kept in step with selectedPages, which holds the same ids as a
     * list in selection order.
     */
    public final MutableState selectedIds;
    public final MutableState searchVisible;
    public final MutableState selectedPage;
    /** A message to show once as a toast, cleared when shown. */
    public final MutableState toastMessage;
    /**
     * Written by SearchStateAction kind 1 with the elapsed realtime when it starts a load.
     */
    public long searchOpenedAt;
    public final MutableState pagesState;
    public Job job;

    public ReaderViewModel(Application application) {
        super();
        application.getClass();
        Context applicationContext = application.getApplicationContext();
        LockPool factory = BookRepository.lockPool;
        applicationContext.getClass();
        this.repository = factory.obtain(applicationContext);
        SnapshotPolicy statePolicy = SnapshotPolicy.DEFAULT;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.pagesState = ScrollUtil.mutableStateOf(emptyList, statePolicy);
        this.searchResults = ScrollUtil.mutableStateOf(emptyList, statePolicy);
        this.selectedPage = ScrollUtil.mutableStateOf(null, statePolicy);
        this.toastMessage = ScrollUtil.mutableStateOf(null, statePolicy);
        Boolean boolValueOf = Boolean.FALSE;
        this.searchVisible = ScrollUtil.mutableStateOf(boolValueOf, statePolicy);
        this.selectedIds = ScrollUtil.mutableStateOf(EmptySet.INSTANCE, statePolicy);
        this.selectedPages = ScrollUtil.mutableStateOf(emptyList, statePolicy);
        this.searchActive = ScrollUtil.mutableStateOf(boolValueOf, statePolicy);
        this.searchQuery = ScrollUtil.mutableStateOf("", statePolicy);
        this.isLoading = ScrollUtil.mutableStateOf(boolValueOf, statePolicy);
        this.readerInteractionBlocked = ScrollUtil.mutableStateOf(boolValueOf, statePolicy);
        // Must run after pagesState is created, because updatePages reads the current pages to
        // merge into; at this point that list is still empty.
        updatePages(BookRepository.getAllPages());
        LaunchUtils.launch(LaunchUtils.scopeOf(this), null, new InitialLoadCoroutine(this, null, 3), 3);
    }

    /**
     * Replaces the page list with the given one, in its order, but reuses an existing PageItem
     * whose id matches and updates it in place. For example, with current pages [a1, b1] and new
     * pages [b2, c2], b1 is updated from b2 and the result is [b1, c2]; a1 is dropped.
     */
    public final void updatePages(ArrayList arrayList) {
        Iterable pages = getPages();
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(pages, 10));
        // The map capacity is sized from the current page count, with a floor of 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : pages) {
            linkedHashMap.put(((PageItem) obj).id, obj);
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            PageItem fromMap = (PageItem) obj2;
            PageItem pageItem = (PageItem) linkedHashMap.get(fromMap.id);
            if (pageItem != null) {
                pageItem.updateFrom(fromMap);
                fromMap = pageItem;
            }
            arrayList2.add(fromMap);
        }
        this.pagesState.setValue(arrayList2);
        // Marks reader interaction as blocked after every update, including the one made from the
        // constructor.
        this.readerInteractionBlocked.setValue(Boolean.TRUE);
    }

    /**
     * Returns the search results while search is active, otherwise the full page list; the
     * select-all action works on whichever of these is showing.
     */
    public final List getVisiblePages() {
        if (isSearchActive()) {
            return (List) this.searchResults.getValue();
        }
        return getPages();
    }

    public final List getPages() {
        return (List) this.pagesState.getValue();
    }

    public final Set getSelectedIds() {
        return (Set) this.selectedIds.getValue();
    }

    public final boolean areAllVisibleSelected() {
        Iterable visiblePages = getVisiblePages();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(visiblePages, 10));
        Iterator it = visiblePages.iterator();
        while (it.hasNext()) {
            arrayList.add(((PageItem) it.next()).id);
        }
        Collection visibleIds = IterableUtils.toSet(arrayList);
        // An empty visible list gives false, so select-all never takes its deselect branch on
        // nothing.
        if (visibleIds.isEmpty()) {
            return false;
        }
        return getSelectedIds().containsAll(visibleIds);
    }

    public final boolean isSearchActive() {
        return ((Boolean) this.searchActive.getValue()).booleanValue();
    }

    public final boolean isSearchVisible() {
        return ((Boolean) this.searchVisible.getValue()).booleanValue();
    }

    /**
     * Stores the raw query, then replaces the results: an empty list for a blank query, otherwise
     * the non-deleted pages whose title contains the trimmed text, most recently read first.
     */
    public final void search(String query) {
        query.getClass();
        this.searchQuery.setValue(query);
        String trimmed = StringUtils.trim(query).toString();
        Iterable results = EmptyList.INSTANCE;
        // A query of only whitespace counts as empty and clears the results without touching the
        // database.
        if (trimmed.length() == 0) {
            this.searchResults.setValue(results);
            return;
        }
        this.repository.getClass();
        String string = StringUtils.trim(trimmed).toString();
        if (string.length() != 0) {
            Database database = (Database) AppDatabaseHolder.provider.get().database;
            // If the database is unavailable or returns null, the results stay the empty list, and
            // that empty list is published.
            if (database != null) {
                // The text is wrapped in % signs as a LIKE pattern, so "cat" matches any title
                // that contains "cat".
                Iterable allObjects = database.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.isDeleted.eq(false).and(DBPageEntity.title.like("%" + string + "%")), DBPageEntity.lastReadAt.order(Order.Desc));
                if (allObjects != null) {
                    results = allObjects;
                }
            }
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(results, 10));
            for (Object item : results) {
                PageEntity pageEntity = (PageEntity) item;
                pageEntity.getClass();
                arrayList.add(BookRepository.toPage(pageEntity));
            }
            results = arrayList;
        }
        this.searchResults.setValue(results);
    }

    /**
     * Adds the id to both the selected set and the ordered list if it is absent, or removes it
     * from both if it is present, so two calls with the same id restore the same set.
     */
    public final void toggleSelection(String id) {
        id.getClass();
        if (getSelectedIds().contains(id)) {
            this.selectedIds.setValue(ContentLayout.remove(getSelectedIds(), id));
            MutableState mutableValue = this.selectedPages;
            mutableValue.setValue(IterableUtils.minus((List) mutableValue.getValue(), id));
        } else {
            this.selectedIds.setValue(ContentLayout.add(getSelectedIds(), id));
            MutableState mutableValue2 = this.selectedPages;
            mutableValue2.setValue(IterableUtils.plus((List) mutableValue2.getValue(), id));
        }
    }
}
