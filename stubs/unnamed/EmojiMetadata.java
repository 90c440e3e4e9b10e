// Stand-in: emoji2's EmojiMetadata: entry index of the metadata list of a repository.
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    private final BookRepository repository;
    private final int index;

    public EmojiMetadata(BookRepository repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /** The index-th table of the list's vector field 6. */
    public MetadataItem metadataItem() {
        MetadataList list = (MetadataList) repository.source;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int field = list.fieldOffset(6) + list.position;
        int vector = field + buffer.getInt(field);
        int element = vector + 4 + index * 4;
        return new MetadataItem(buffer, element + buffer.getInt(element));
    }

    /** The i-th code point of the emoji (vector field 16 of its item). */
    public int codepointAt(int i) {
        MetadataItem item = metadataItem();
        ByteBuffer buffer = (ByteBuffer) item.buffer;
        int field = item.fieldOffset(16) + item.position;
        int vector = field + buffer.getInt(field);
        return buffer.getInt(vector + 4 + i * 4);
    }
}
