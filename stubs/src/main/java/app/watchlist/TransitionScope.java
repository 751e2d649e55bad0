// Stand-in for Compose's AnimatedContentTransitionScope: the states a content transition goes from and to.
package app.watchlist;

public final class TransitionScope {
    public final Object initialState;
    public final Object targetState;

    public TransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
