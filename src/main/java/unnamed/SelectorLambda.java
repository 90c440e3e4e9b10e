package unnamed;

import kotlin.Unit;

/** Lambda holder picked by kind. 25 ignores what it gets (the reader's page-finished listener). */
public final class SelectorLambda implements Function2 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every kind returns Unit and ignores both arguments; kind is not read.
        return Unit.INSTANCE;
    }
}
