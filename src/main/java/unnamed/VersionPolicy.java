package unnamed;

/** The update policy for the latest version: its kind, the prompt setting and the version name. */
public final class VersionPolicy {
    public final VersionType type;
    public final UpdatePrompt prompt;
    public final String version;

    public VersionPolicy(VersionType type, UpdatePrompt prompt, String version) {
        this.type = type;
        this.prompt = prompt;
        this.version = version;
    }

    /** The text the profile's update card shows: the version name (no localized notes are held). */
    public String localizedText(AppLanguage language) {
        // language is ignored: every language gets the same version name.
        return version;
    }
}
