// Stand-in: Compose graphics identity Connector (a space to itself).
package unnamed;

public final class IdentityConnector extends ColorConnector {
    public IdentityConnector(ColorModel source, ColorModel destination, int intent) {
        super(source, destination, intent);
    }
}
