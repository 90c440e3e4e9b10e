package unnamed;

/** The kind of a version policy; only an optional update can be prompted and put off. */
public enum VersionType {
    /**
     * NONE never leads to a prompt, whatever UpdatePrompt.enabled holds.
     */
    NONE,
    OPTIONAL
}
