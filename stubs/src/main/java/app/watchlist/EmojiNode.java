// Stand-in for androidx.emoji2's MetadataRepo.Node: a trie node keyed by code point; data is set where an emoji ends.
package app.watchlist;

import java.util.HashMap;

public final class EmojiNode {
    public final HashMap<Integer, EmojiNode> children = new HashMap<>();
    public EmojiMetadata data;

    public final EmojiNode get(int codePoint) {
        return this.children.get(codePoint);
    }

    // Adds the emoji's code points below this node and marks its last node with data.
    public final void put(int[] codePoints, EmojiMetadata data) {
        EmojiNode node = this;
        for (int codePoint : codePoints) {
            EmojiNode child = node.children.get(codePoint);
            if (child == null) {
                child = new EmojiNode();
                node.children.put(codePoint, child);
            }
            node = child;
        }
        node.data = data;
    }
}
