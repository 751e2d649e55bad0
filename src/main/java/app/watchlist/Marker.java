/*
 * Empty marker interface with no methods; implementing it adds no behavior of its own.
 */
package app.watchlist;

public interface Marker {}
