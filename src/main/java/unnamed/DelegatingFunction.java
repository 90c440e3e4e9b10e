/*
 * Captures the arguments of one of two rendering calls so that a two-argument function can replay
 * the call later with a Composer and an integer. The kind field is fixed by the constructor used,
 * and it decides which call invoke makes. The four object fields and the int are shared slots
 * whose meaning depends on kind.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class DelegatingFunction implements Function2 {
    /**
     * The route constructor sets 0 and the content constructor sets 1. invoke treats any value
     * other than 0 as the content call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int fifth;

    public DelegatingFunction(ReaderRoute readerRoute, ReaderState readerState, FrameSource frameSource, ReaderCallbacks readerCallbacks, int i) {
        this.kind = 0;
        this.first = readerRoute;
        this.second = readerState;
        this.third = frameSource;
        this.fourth = readerCallbacks;
        this.fifth = i;
    }

    public DelegatingFunction(String str, ArrayList arrayList, int i, Block block, ActionCallback actionCallback, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = arrayList;
        this.fifth = i;
        this.third = block;
        this.fourth = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Passes the captured int with its lowest bit set, through updateChangedFlags. For
                // example, a captured 6 becomes 7 before the conversion.
                RouteUtils.renderRoute((ReaderRoute) this.first, (ReaderState) this.second, (FrameSource) this.third, (ReaderCallbacks) this.fourth, (Composer) obj, RecomposeUtils.updateChangedFlags(this.fifth | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Here the captured int is an ordinary argument, and the flags come from the fixed
                // constant 24577 rather than from any field.
                ContentRenderer.renderContent((String) this.first, (ArrayList) this.second, this.fifth, (Block) this.third, (ActionCallback) this.fourth, (Composer) obj, RecomposeUtils.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
