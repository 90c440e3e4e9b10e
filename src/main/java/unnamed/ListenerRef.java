/*
 * Weakly references a stream allocation while holding a strong reference to a subject.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ListenerRef extends WeakReference<StreamAllocation> {
    public final Object subject;

    public ListenerRef(StreamAllocation target, Object subject) {
        super(target);
        this.subject = subject;
    }
}
