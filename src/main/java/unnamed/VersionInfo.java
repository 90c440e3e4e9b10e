package unnamed;

/** What is known about the app's latest version: its update policy. */
public final class VersionInfo {
    /**
     * The policy is kept as given; null is neither checked nor replaced.
     */
    public final VersionPolicy policy;

    public VersionInfo(VersionPolicy policy) {
        this.policy = policy;
    }
}
