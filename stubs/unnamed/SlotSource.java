// Stand-in: a source of slot snapshots (keys by position with their values).
package unnamed;

public interface SlotSource {
    SlotSnapshot snapshot();
}
