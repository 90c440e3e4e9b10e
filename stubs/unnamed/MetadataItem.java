// Stand-in: emoji2's MetadataItem, the FlatBuffer table of one emoji.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableLength;

    /** Points this item at the table at position in buffer. */
    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableLength = buffer.getShort(vtableStart);
    }

    /** The offset stored in the vtable for the field at vtableOffset, or 0 when it is absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableLength ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
