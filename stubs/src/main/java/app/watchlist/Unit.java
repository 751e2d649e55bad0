// Stand-in for kotlin.Unit: the one value a function returns when it has nothing to return.
package app.watchlist;

public final class Unit {
    public static final Unit instance = new Unit();

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
