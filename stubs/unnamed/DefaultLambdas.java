// Stand-in: the default of Compose foundation's LocalIndication: none, as nothing is drawn here.
package unnamed;

public final class DefaultLambdas {
    public static final ActionCallback DEFAULT = () -> null;

    private DefaultLambdas() {
    }
}
