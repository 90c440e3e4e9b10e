package unnamed;

/** Whether the update prompt is shown for a version policy. */
public final class UpdatePrompt {
    /**
     * This is fixed at construction; the class offers no way to change it.
     */
    public final boolean enabled;

    public UpdatePrompt(boolean enabled) {
        this.enabled = enabled;
    }
}
