package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Background steps of a BookRepository. Kind 11 maps a page event to the current page list; kind 6
 * fetches the images of page pageId that are not downloaded yet.
 */
public final class SuspendTask implements Function2<Object, Object, Object> {
    public final BookRepository repository;
    public final String pageId;
    public final int kind;

    public SuspendTask(BookRepository repository, Continuation continuation, int kind) {
        this(repository, null, continuation, kind);
    }

    public SuspendTask(BookRepository repository, String pageId, Continuation continuation, int kind) {
        this.repository = repository;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind == 11) {
            return BookRepository.getAllPages();
        }
        repository.downloadPendingImages(pageId);
        return Unit.INSTANCE;
    }
}
