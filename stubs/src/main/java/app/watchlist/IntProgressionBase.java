// Stand-in for kotlin.jvm.internal.markers.KMappedMarker: the member-less marker of read-only Kotlin collection types.
package app.watchlist;

public interface IntProgressionBase {
}
