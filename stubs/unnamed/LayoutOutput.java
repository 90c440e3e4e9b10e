// Stand-in: Compose UI layout MeasureResult (what a measured layout returns; nothing is read here).
package unnamed;

public interface LayoutOutput {
}
