// Stand-in: Compose UI's PathBuilder (collects path commands as PathParser nodes).
package unnamed;

import java.util.ArrayList;

/**
 * Commands are stored as PathParser.Node letters, unlike Compose's typed PathNode objects;
 * capacity is ignored.
 */
public final class PathNodeBuilder {
    public final ArrayList nodes;

    public PathNodeBuilder(int capacity) {
        nodes = new ArrayList(32);
    }

    private PathNodeBuilder add(char command, float... args) {
        nodes.add(new PathParser.Node(command, args));
        return this;
    }

    public PathNodeBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public PathNodeBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public PathNodeBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public PathNodeBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public PathNodeBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public PathNodeBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public PathNodeBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathNodeBuilder close() {
        return add('Z');
    }
}
