// Stand-in: Compose UI graphics Path (an outline to fill; nothing is drawn here).
package unnamed;

public class Path {
}
