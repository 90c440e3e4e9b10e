// Stand-in: Kotlin's IntProgression (first, last and step).
package unnamed;

public class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
