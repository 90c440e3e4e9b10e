// Stand-in: a mutable long cell shared by gesture handlers (a time or a packed offset).
package unnamed;

public final class MutableTimeRef {
    public long value;
}
