// Stand-in: Compose foundation's Box measure policy (children stacked at an alignment; no measuring here).
package unnamed;

public final class BoxMeasurePolicy {
    public final Placement alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Placement alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
