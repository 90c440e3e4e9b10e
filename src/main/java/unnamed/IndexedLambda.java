package unnamed;

/**
 * A merged predicate lambda. Its one kind in use (6) matches the entries that are the given value:
 * the reader drops the entries of the page it leaves.
 */
public final class IndexedLambda extends Lambda implements Block {
    /**
     * Stored only; invoke matches the same way for every kind.
     */
    public final int kind;
    public final Object value;

    public IndexedLambda(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object entry) {
        // Gives a Boolean: whether the entry equals the captured value.
        return LaunchUtils.areEqual(entry, value);
    }
}
