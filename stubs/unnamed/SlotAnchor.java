// Stand-in: Compose runtime's slot anchor (a slot index).
package unnamed;

public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
