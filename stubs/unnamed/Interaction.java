// Stand-in: Compose foundation's Interaction (press, hover, focus ...).
package unnamed;

public interface Interaction {
}
