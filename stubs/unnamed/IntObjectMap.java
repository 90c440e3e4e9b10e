// Stand-in: androidx.collection MutableIntObjectMap (int keys to objects, open addressing).
package unnamed;

public final class IntObjectMap {
    public int[] keyArray = new int[16];
    public Object[] valueArray = new Object[16];
    private boolean[] used = new boolean[16];
    private int size;

    private int slotOf(int key) {
        int mask = keyArray.length - 1;
        int slot = (key * 0x9E3779B9) >>> 16 & mask;
        while (used[slot] && keyArray[slot] != key) {
            slot = slot + 1 & mask;
        }
        return slot;
    }

    /** The value stored under key, or null. */
    public Object get(int key) {
        int slot = slotOf(key);
        return used[slot] ? valueArray[slot] : null;
    }

    /** The slot for key, claimed (the array grows first when it is half full); the caller writes key and value. */
    public int findInsertIndex(int key) {
        if (size * 2 >= keyArray.length) {
            int[] oldKeys = keyArray;
            Object[] oldValues = valueArray;
            boolean[] oldUsed = used;
            keyArray = new int[oldKeys.length * 2];
            valueArray = new Object[oldKeys.length * 2];
            used = new boolean[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldUsed[i]) {
                    int s = slotOf(oldKeys[i]);
                    used[s] = true;
                    keyArray[s] = oldKeys[i];
                    valueArray[s] = oldValues[i];
                }
            }
        }
        int slot = slotOf(key);
        if (!used[slot]) {
            used[slot] = true;
            size++;
        }
        return slot;
    }

    /** Stores value under key. */
    public void put(int key, Object value) {
        int slot = findInsertIndex(key);
        keyArray[slot] = key;
        valueArray[slot] = value;
    }
}
