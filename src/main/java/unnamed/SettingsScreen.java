package unnamed;

/** The reader settings screens the reader scaffold switches between. */
public enum SettingsScreen {
    WEB,
    READ
}
