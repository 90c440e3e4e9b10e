/*
 * A cancellation handler that walks a chain of waiters. On cancellation it resumes each next
 * waiter with a fresh handler of this type and stops at the first resume that does not succeed,
 * leaving the job untouched. Only when the chain runs out does the job resume with
 * completeState(node, value).
 */
package unnamed;

public final class ResumeOnCancel extends CancelHandler {
    public final Node node;
    public final Job owner;
    public final Object value;
    public final Waiter waiter;

    public ResumeOnCancel(Job job, Node node, Waiter waiter, Object obj) {
        this.owner = job;
        this.node = node;
        this.waiter = waiter;
        this.value = obj;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Waiter nextOf = Job.nextOf(this.waiter);
        Job job = this.owner;
        Node node = this.node;
        Object obj2 = this.value;
        if (nextOf != null) {
            do {
                // Each new handler carries the same job, node and value, so a later cancellation
                // continues the walk from that waiter.
                if (StreamUtils.tryResume(nextOf.callback, false, new ResumeOnCancel(job, node, nextOf, obj2), 1) != ResumeResult.SUCCESS) {
                    return;
                }
                nextOf = Job.nextOf(nextOf);
            } while (nextOf != null);
        }
        job.resume(job.completeState(node, obj2));
    }
}
