/*
 * Ten int slots plus a bitmask of which slots have been set. getLimit reads slot 7 only once it is
 * set.
 */
package unnamed;

public final class SlotTable {

    public int mask;
    public final int[] slots = new int[10];

    public final int getLimit() {
        // 128 is 1 << 7, so for example after setSlot(7, 500) this returns 500, and before it
        // returns 65535.
        return ((this.mask & 128) != 0) ? this.slots[7] : 65535;
    }

    public final void setSlot(int index, int value) {
        // Out-of-range indices are ignored, so the mask only ever gains bits 0 to 9.
        if (index < 0 || index >= this.slots.length) {
            return;
        }
        this.mask = (1 << index) | mask;
        this.slots[index] = value;

    }
}
