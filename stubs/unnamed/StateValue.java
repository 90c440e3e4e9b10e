// Stand-in: the value states of an asynchronously loaded item shown by EpubWriter.renderStateful (loading or ready).
package unnamed;

public class StateValue {
}
