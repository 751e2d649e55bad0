// Stand-in for the two-part value of a composition local read by MappingFunction (not android.os.Bundle).
package app.watchlist;

public final class Bundle {
    public final Object first;
    public final Object second;

    public Bundle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
