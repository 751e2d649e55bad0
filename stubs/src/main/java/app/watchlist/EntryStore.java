// Stand-in for the owner of an AnimationState that is sprung back to 0.
package app.watchlist;

public final class EntryStore {
    public AnimatedValue animation;

    public EntryStore(AnimatedValue animation) {
        this.animation = animation;
    }
}
