// Stand-in: Kotlin's IntRange (a progression with step 1).
package unnamed;

public final class ForwardRange extends StepRange {
    public ForwardRange(int first, int last, int step) {
        super(first, last, step);
    }
}
