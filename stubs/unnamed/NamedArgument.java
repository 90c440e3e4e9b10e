// Stand-in: Navigation's NamedNavArgument (an argument with its name).
package unnamed;

public final class NamedArgument {
    public final String name;
    public final ArgumentSpec argument;

    public NamedArgument(String name, ArgumentSpec argument) {
        this.name = name;
        this.argument = argument;
    }
}
