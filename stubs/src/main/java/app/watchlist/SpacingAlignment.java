// Stand-in for an R8-merged lambda class: the spacedBy alignment function (kind 0) and the no-when-branch thrower.
package app.watchlist;

public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    /** Offset of the arranged children inside the free space: kind 0 packs them at the start. */
    public int align(int freeSpace, int layoutDirection) {
        return 0;
    }

    /** Throws for a when-expression that matched no branch. */
    public static void failUnmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
