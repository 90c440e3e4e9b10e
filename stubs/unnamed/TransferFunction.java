// Stand-in: Compose UI graphics colorspace DoubleFunction (a colour transfer curve).
package unnamed;

public interface TransferFunction {
    double apply(double value);
}
