// Stand-in: Compose graphics ColorSpace (a name and an id below 64).
package unnamed;

public final class ColorModel {
    public final String name;
    public final int id;

    public ColorModel(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
