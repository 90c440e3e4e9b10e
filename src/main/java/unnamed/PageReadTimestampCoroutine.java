package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.HandleORMOperation;
import com.tencent.wcdb.orm.Field;

public final class PageReadTimestampCoroutine extends SuspendLambda implements Function2 {
    public final int label;
    public final PageItem params;
    public final PageViewModel owner;

    public PageReadTimestampCoroutine(PageViewModel owner, PageItem params, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.owner = owner;
        this.params = params;
    }

    /**
     * This constructor always builds the label-2 variant.
     */
    public PageReadTimestampCoroutine(PageItem params, PageViewModel owner, Continuation completion) {
        super(2, completion);
        this.label = 2;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        var continuation = (Continuation) completion;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ((PageReadTimestampCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PageReadTimestampCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((PageReadTimestampCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (label) {
            case 0:
                return new PageReadTimestampCoroutine(owner, params, completion, 0);
            case 1:
                return new PageReadTimestampCoroutine(owner, params, completion, 1);
            default:
                return new PageReadTimestampCoroutine(params, owner, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // The update work runs in a separate coroutine tied to the owner's scope, so it
                // runs on the background dispatcher.
                LaunchUtils.launch(LaunchUtils.scopeOf(owner), DispatcherPool.background,
                        new PageReadTimestampCoroutine(params, owner, null), 2);
                return unit;
            case 1: {
                ResultChecks.throwOnFailure(result);
                owner.readingActive.setValue(Boolean.FALSE);
                ReaderHost host = ReaderHost.INSTANCE;
                host.getClass();
                host.handler.removeCallbacks(host.hideTask);
                host.pendingItem = null;
                // The host's current item is cleared only when it is this page, so closing one
                // page does not clear another page that is showing.
                if (LaunchUtils.areEqual(host.currentItem(), params)) {
                    host.currentItemState.setValue(null);
                }

                CollectionUtils.removeAll(host.observers, new IndexedLambda(6, params));
                return unit;
            }
            default: {
                BookRepository repository = owner.repository;
                ResultChecks.throwOnFailure(result);
                // openInWeb is read as a Boolean state, so the mode switch follows its value at
                // the time this runs.
                if ((Boolean) params.openInWeb.getValue()) {
                    owner.setMode(ReaderMode.WEB);
                }

                // Content is fetched only when none is loaded; a null result from the repository
                // marks the content as missing.
                if (params.content() == null) {
                    String content = repository.readContent(params);
                    if (content != null) {
                        params.contentState.setValue(content);
                    } else {
                        owner.contentMissing.setValue(Boolean.TRUE);
                        // The hidden page view extracts its article (ReaderViews.pageExtractor).
                        ReaderHost.INSTANCE.show(params);
                    }
                }

                repository.getClass();
                String pageId = params.id;
                long now = System.currentTimeMillis();
                // If no database is open, the timestamp write is skipped and the coroutine still
                // finishes normally.
                HandleORMOperation database = (Database) AppDatabaseHolder.provider.get().database;
                if (database != null) {
                    PageEntity entity = new PageEntity();

                    entity.setLastReadAt(now);
                    // Only the lastReadAt column is written, and only on the pages row whose id
                    // equals pageId; no other fields of the new entity are stored.
                    database.updateObject(entity, new Field[]{DBPageEntity.lastReadAt}, "pages", DBPageEntity.id.eq(pageId));
                }

                return unit;
            }
        }
    }
}
