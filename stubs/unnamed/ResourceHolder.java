// Stand-in: Compose UI's WindowInfo (whether the window has focus).
package unnamed;

public interface ResourceHolder {
    boolean isActive();
}
