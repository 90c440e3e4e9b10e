// Stand-in: Compose UI's Alignment (places a packed IntSize in a space, giving a packed IntOffset).
package unnamed;

public interface FrameSource {
    long compute(long size, long space, LayoutDirection layoutDirection);
}
