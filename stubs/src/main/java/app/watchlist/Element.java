// Stand-in for the (unused) argument type of a no-op lambda in MappingFunction.
package app.watchlist;

public final class Element {
}
