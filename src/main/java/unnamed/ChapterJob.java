package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The job ClickActionLambda (kind 0) launches for a chapter on a tap. The first commit holds
 * no body for it, so it completes at once.
 */
public final class ChapterJob extends SuspendLambda implements Function2 {
    public final Chapter chapter;
    public final int kind;

    public ChapterJob(Chapter chapter, Continuation completion, int kind) {
        // Arity 2, as Function2 needs: it is invoked with a scope and a completion.
        super(2, completion);
        this.chapter = chapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChapterJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChapterJob(chapter, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything else. A normal start completes at once with
        // Unit.
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
