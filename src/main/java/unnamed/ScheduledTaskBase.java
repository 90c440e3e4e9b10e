package unnamed;

/**
 * Adds no members to TaskNode beyond a no-argument constructor.
 */
public abstract class ScheduledTaskBase extends TaskNode {

    public ScheduledTaskBase() {
        super();
    }

}
