// Stand-in: a local that SuspendingTask.run keeps across suspensions (kotlin's Ref.ObjectRef).
package unnamed;

public final class ValueRef {
    public Object element;
}
