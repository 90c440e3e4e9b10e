package unnamed;

public interface ThemeProvider {


    default Theme provide(Modifiers mods, Composer composer) {
        // Opens and closes a fixed group around a constant theme, keeping composer group structure
        // stable.
        composer.startGroup(1257603829);

        Theme theme = PolicyHolder.INSTANCE;
        composer.endGroup(false);
        return theme;
    }
}
