// Stand-in: Compose UI graphics Canvas interface (what a layer draws into).
package unnamed;

public interface DrawableNode {
}
