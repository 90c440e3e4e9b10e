package unnamed;

/** A usage event the UsageTracker counts: the app launched or came to the foreground. */
public enum UsageEvent {
    /**
     * The lower-cased name is the key prefix, so renaming a constant starts a fresh count.
     */
    LAUNCH,
    FOREGROUND
}
