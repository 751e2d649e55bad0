// Stand-in for the (unused) argument type of two no-op lambdas in MappingFunction.
package app.watchlist;

public final class Event {
}
