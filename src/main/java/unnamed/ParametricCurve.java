/*
 * Evaluates piecewise parametric transfer curves selected by type. Types 2 and 3 apply a power
 * segment above the breakpoint and a linear segment below it, with type 3 adding shift and
 * intercept. Types 0 and 1 undo types 2 and 3 respectively.
 */
package unnamed;

public final class ParametricCurve implements TransferFunction {
    public final CurveParams params;
    public final int type;

    /**
     * Any type other than 0, 1 or 2 uses the default branch, the form with shift and intercept.
     */
    public ParametricCurve(CurveParams params, int i) {
        this.type = i;
        this.params = params;
    }

    @Override
    public final double apply(double d) {
        switch (this.type) {
            case 0:
                double p1 = this.params.scale;
                double p2 = this.params.offset;
                double p3 = this.params.slope;
                double p4 = this.params.breakpoint;
                double p5 = this.params.gamma;
                // The inverse switches where the input equals slope times breakpoint, the linear
                // segment's output at the breakpoint. For example, with scale 1, offset 0, slope
                // 1, breakpoint 0 and gamma 2, an input of 0.25 gives sqrt(0.25) = 0.5.
                return d >= p4 * p3 ? (Math.pow(d, 1.0d / p5) - p2) / p1 : d / p3;
            case 1:
                double p6 = this.params.scale;
                double p22 = this.params.offset;
                double p32 = this.params.slope;
                double p42 = this.params.breakpoint;
                double p52 = this.params.shift;
                double p62 = this.params.intercept;
                double p7 = this.params.gamma;
                // Shift is subtracted before the root on the power side, and intercept is
                // subtracted on the linear side, undoing type 3.
                return d >= p42 * p32 ? (Math.pow(d - p52, 1.0d / p7) - p22) / p6 : (d - p62) / p32;
            case 2:
                double p8 = this.params.scale;
                double p23 = this.params.offset;
                double p33 = this.params.slope;
                double p43 = this.params.breakpoint;
                double p53 = this.params.gamma;
                // With the same parameters as above, an input of 0.5 gives (1 * 0.5 + 0) ^ 2 =
                // 0.25, which type 0 maps back to 0.5.
                return d >= p43 ? Math.pow((p8 * d) + p23, p53) : p33 * d;
            default:
                double p9 = this.params.scale;
                double p24 = this.params.offset;
                double p34 = this.params.slope;
                double p44 = this.params.breakpoint;
                double p54 = this.params.shift;
                double p10 = this.params.intercept;
                double p11 = this.params.gamma;
                return d >= p44 ? Math.pow((p9 * d) + p24, p11) + p54 : (p34 * d) + p10;
        }
    }
}
