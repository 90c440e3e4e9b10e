/*
 * The default provide wraps a replace group and always returns PolicyHolder.INSTANCE, ignoring the
 * interaction source.
 */
package unnamed;

public interface ThemeProvider {


    default Theme provide(InteractionSource mods, Composer composer) {
        composer.startReplaceGroup(1257603829);

        Theme theme = PolicyHolder.INSTANCE;
        composer.end(false);
        return theme;
    }
}
