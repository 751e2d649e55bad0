package app.watchlist;

import java.util.List;

/**
 * Adds no members; it only joins List with IntProgressionBase.
 */
public interface ImmutableList extends List, IntProgressionBase {
}
