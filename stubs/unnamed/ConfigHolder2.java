// Stand-in: Compose layout's offset node (its x offset in dp, when one is set).
package unnamed;

public final class ConfigHolder2 {
    public Dimension dimension;
}
