package unnamed;

import java.util.Map;

public interface FontLoader extends Density {
    LayoutOutput loadFont(int width, int height, Map alignmentLines, Block placement);

    /**
     * Forwards to loadFont with the same arguments.
     */
    default LayoutOutput resolveFont(int width, int height, Map alignmentLines, Block placement) {
        return this.loadFont(width, height, alignmentLines, placement);
    }
}
