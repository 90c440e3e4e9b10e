// Stand-in: emoji2's MetadataList, the root FlatBuffer table of the emoji metadata.
package unnamed;

import java.nio.ByteBuffer;

public class MetadataList {
    /** The little-endian ByteBuffer holding the table. */
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableLength;

    /** The offset stored in the vtable for the field at vtableOffset, or 0 when it is absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableLength ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
