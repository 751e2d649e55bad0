package app.watchlist;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members; it only joins List with KMappedMarker.
 */
public interface ImmutableList extends List, KMappedMarker {
}
