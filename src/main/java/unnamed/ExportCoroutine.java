package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The state of PolicyHolder.exportToEpub across its suspensions: the export's locals, its state
 * number (sign bit set while resuming) and the value it was resumed with.
 */
public final class ExportCoroutine implements Continuation<Object> {
    public final EpubExporter holder;
    public final Continuation<Object> completion;
    public int stateIndex;
    public Object result;
    public Context context;
    public List pages = Collections.emptyList();
    public long startTime;
    /** The first context, kept to call back with after the export clears context. */
    private Context origin;

    public ExportCoroutine(EpubExporter holder, Continuation<Object> completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object outcome) {
        // Set on the first resume only, so later resumes still have a context after the export
        // sets context to null.
        if (origin == null) {
            origin = context;
        }
        result = outcome;
        // The sign bit marks a resume rather than a first entry. For example, state 1 becomes
        // 0x80000001.
        stateIndex |= Integer.MIN_VALUE;
        Object next;
        try {
            next = holder.resumeExport(origin, (List<PageItem>) pages, this);
        } catch (Throwable e) {
            completion.resumeWith(ResultChecks.failure(e));
            return;
        }
        // A suspended marker means this object will be resumed again later. Only a real value
        // completes the caller.
        if (next != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(next);
        }
    }
}
