/*
 * Immutable value object for one watchlist entry, compared and hashed on all ten fields.
 */
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

/**
 * One watchlist entry, one row of watchlist_items. An id of 0 or less marks an entry that is not
 * stored yet.
 */
public final class TrackedShow {
    public final long id;
    public final String title;
    public final MediaKind kind;
    public final String ottPlatform;
    public final String watchDate;
    public final boolean completed;
    /**
     * season and pendingEpisodes come from digit-only fields; the save step turns an empty season
     * into 1 and empty episodes into 0.
     */
    public final int season;
    public final int pendingEpisodes;
    public final long createdAt;
    public final long updatedAt;

    public TrackedShow(long id, String title, MediaKind kind, String ottPlatform, String watchDate, boolean completed, int season, int pendingEpisodes, long createdAt, long updatedAt) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.ottPlatform = ottPlatform;
        this.watchDate = watchDate;
        this.completed = completed;
        this.season = season;
        this.pendingEpisodes = pendingEpisodes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackedShow)) {
            return false;
        }
        TrackedShow show = (TrackedShow) other;
        // Every field takes part, timestamps included, so two copies that differ only in updatedAt
        // are not equal; kind is compared with ==, by identity.
        return id == show.id && completed == show.completed && season == show.season && pendingEpisodes == show.pendingEpisodes
                && createdAt == show.createdAt && updatedAt == show.updatedAt && kind == show.kind
                && Intrinsics.areEqual(title, show.title) && Intrinsics.areEqual(ottPlatform, show.ottPlatform)
                && Intrinsics.areEqual(watchDate, show.watchDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal entries get equal hashes;
        // Objects.hash boxes each primitive into an array.
        return java.util.Objects.hash(id, title, kind, ottPlatform, watchDate, completed, season, pendingEpisodes, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null strings print as "null".
        return "TrackedShow(id=" + id + ", title=" + title + ", kind=" + kind + ", ottPlatform=" + ottPlatform + ", watchDate=" + watchDate
                + ", completed=" + completed + ", season=" + season + ", pendingEpisodes=" + pendingEpisodes + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ')';
    }
}
