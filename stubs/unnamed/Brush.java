// Stand-in: Compose UI graphics Brush (what a path is filled with; nothing is drawn here).
package unnamed;

public class Brush {
}
