package unnamed;

public final class CountAdjuster {
    /**
     * Kind 0 means target is a Composer and the counter is childrenComposing; any other kind means
     * target is an ObservedScopeTracker and the counter is derivedStateScopeCount.
     */
    public final int kind;
    public final Object target;

    public CountAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Matching increment and decrement calls must be paired, because the counter is changed in
     * place and nothing here stops it from going below zero.
     */
    public final void decrement() {
        switch (kind) {
            case 0:
                --((Composer) target).childrenComposing;
                break;
            default:
                --((ObservedScopeTracker) target).derivedStateScopeCount;
                break;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
                ++((Composer) target).childrenComposing;
                break;
            default:
                ++((ObservedScopeTracker) target).derivedStateScopeCount;
                break;
        }
    }
}
