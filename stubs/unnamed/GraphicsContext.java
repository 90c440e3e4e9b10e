// Stand-in: Compose UI graphics GraphicsContext (the owner of graphics layers; nothing is read here).
package unnamed;

public interface GraphicsContext {
}
