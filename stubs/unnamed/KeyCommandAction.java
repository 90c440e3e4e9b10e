// Stand-in: Compose foundation text key command runner (one command on a prepared selection).
package unnamed;

import kotlin.Unit;

public final class KeyCommandAction implements Block {
    public final int command;
    public final TextKeyInput input;
    public final BooleanBox consumed;

    public KeyCommandAction(int command, TextKeyInput input, BooleanBox consumed) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    /** No key command (cursor moves, deletes ...) is carried out here, so the event is left unconsumed. */
    @Override
    public Object invoke(Object selection) {
        consumed.value = false;
        return Unit.INSTANCE;
    }
}
