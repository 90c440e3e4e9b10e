// Stand-in: Compose UI graphics colorspace TransferParameters (the numbers of a parametric curve).
package unnamed;

public final class CurveParams {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double slope;
    public final double breakpoint;
    public final double shift;
    public final double intercept;

    public CurveParams(double gamma, double scale, double offset, double slope, double breakpoint, double shift, double intercept) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.breakpoint = breakpoint;
        this.shift = shift;
        this.intercept = intercept;
    }
}
