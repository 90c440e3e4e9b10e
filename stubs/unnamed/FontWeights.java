// Stand-in: Compose UI's FontWeight (a weight from 1 to 1000).
package unnamed;

public final class FontWeights {
    public static final FontWeights REGULAR = new FontWeights(400);
    public static final FontWeights EMPHASIZED = new FontWeights(600);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
