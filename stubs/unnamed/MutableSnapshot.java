// Stand-in: Compose's MutableSnapshot (a snapshot whose states may be written; see Snapshot).
package unnamed;

public class MutableSnapshot extends Snapshot {
    public Block writeObserver;

    public MutableSnapshot(Snapshot parent, Block readObserver, Block writeObserver) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }
}
