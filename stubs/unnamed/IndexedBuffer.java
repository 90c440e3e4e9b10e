// Stand-in: emoji2's MetadataRepo.Node: a trie of code points leading to emoji metadata.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class IndexedBuffer {
    private final Map<Integer, IndexedBuffer> children;
    public EmojiMetadata data;

    public IndexedBuffer(int capacity) {
        this.children = new HashMap<>(capacity);
    }

    /** Adds the emoji under its code points start..end (inclusive). */
    public void put(EmojiMetadata metadata, int start, int end) {
        IndexedBuffer node = this;
        for (int i = start; i <= end; i++) {
            int codepoint = metadata.codepointAt(i);
            IndexedBuffer child = node.children.get(codepoint);
            if (child == null) {
                child = new IndexedBuffer(1);
                node.children.put(codepoint, child);
            }
            node = child;
        }
        node.data = metadata;
    }
}
