// Stand-in: kotlinx.coroutines' _COROUTINE.ArtificialStackFrames, whose name marks the artificial
// frames of recovered stack traces.
package unnamed;

public final class ArtificialFrameMarker {
}
