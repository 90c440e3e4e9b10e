/*
 * Handles a command event by sending code 8 with no payload.
 */
package unnamed;

public final class CancelCommand extends CommandBase {
    @Override
    public final void onEvent(CommandEvent event) {
        event.send(8, null);
    }
}
