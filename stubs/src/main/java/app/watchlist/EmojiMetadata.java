// Stand-in for androidx.emoji2's EmojiMetadata: one emoji's entry, read through its flatbuffer table.
package app.watchlist;

public final class EmojiMetadata {
    public final FlatTable item;

    public EmojiMetadata(FlatTable item) {
        this.item = item;
    }

    public final FlatTable table() {
        return this.item;
    }
}
