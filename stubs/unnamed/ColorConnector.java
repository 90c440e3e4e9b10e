// Stand-in: Compose graphics Connector between two color spaces (source, destination, intent).
package unnamed;

public class ColorConnector {
    public final ColorModel source;
    public final ColorModel destination;
    public final int intent;

    public ColorConnector(ColorModel source, ColorModel destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
