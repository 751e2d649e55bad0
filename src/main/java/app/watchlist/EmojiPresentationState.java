/*
 * Tracks a position in an emoji lookup tree. current starts at root, and reset returns to root
 * with state 1 and flags cleared. prefersEmojiStyle reads a byte flag from the current node's
 * table.
 */
package app.watchlist;

import java.nio.ByteBuffer;

public final class EmojiPresentationState {

   public EmojiNode current;
   public int flags;
   public int lastCodePoint;
   public EmojiNode lastBuffer;
   public byte state;
   public final EmojiNode root;


   public EmojiPresentationState(EmojiNode root) {
      this.root = root;
      this.state = 1;
      this.current = root;
   }

   public final void reset() {
      this.state = 1;
      this.current = this.root;
      this.flags = 0;
   }

   public final boolean prefersEmojiStyle() {
      FlatTable table = this.current.data.table();
      // A zero offset skips the byte read and falls through to the code-point check.
      int offset = table.fieldOffset(6);
      if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
         return true;
      }
      // 65039 is U+FE0F, the emoji variation selector.
      return this.lastCodePoint == 65039;
   }

}
