// Stand-in: Compose text FontWeight (a weight from 1 to 1000; BOLD is 700).
package unnamed;

public final class FontWeight {
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
