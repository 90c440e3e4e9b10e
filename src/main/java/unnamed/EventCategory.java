package unnamed;

/** The kind of an analytics event: a user action (the default), a system event or an error. */
public enum EventCategory {
    /**
     * Declaration order fixes ordinal(): USER 0, SYSTEM 1, ERROR 2.
     */
    USER,
    SYSTEM,
    ERROR
}
