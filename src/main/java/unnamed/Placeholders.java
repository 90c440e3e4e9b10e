/*
 * Holds one shared ComposeBlock built over Empty.content, for use as a placeholder.
 */
package unnamed;

public abstract class Placeholders {

    public static final ComposeBlock PLACEHOLDER = new ComposeBlock(-1092249270, Empty.content, false);


}
