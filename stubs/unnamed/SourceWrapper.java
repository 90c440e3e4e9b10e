// Stand-in: Compose's fling decay spec: the FlingCalculator a decay animation asks for velocities.
package unnamed;

public final class SourceWrapper {
    public final FlingCalculator calculator;

    /** The builder stands for the density; this stand-in decelerates at 2000 px/s^2. */
    public SourceWrapper(int kind, ClientBuilder builder) {
        this.calculator = new FlingCalculator(2000.0F);
    }
}
