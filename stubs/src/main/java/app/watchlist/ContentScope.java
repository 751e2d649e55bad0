// Stand-in for Compose's AnimatedContentScope: the receiver of AnimatedContent's content lambda (no animation runs here).
package app.watchlist;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
