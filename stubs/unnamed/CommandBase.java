// Stand-in: a command that reacts to an event by sending a code.
package unnamed;

public abstract class CommandBase {
    public abstract void onEvent(CommandEvent event);
}
