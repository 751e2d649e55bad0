// Stand-in for androidx.collection's empty IntObjectMap constant.
package app.watchlist;

public abstract class PoolDefaults {
    public static final PathPool EMPTY = new PathPool();
}
