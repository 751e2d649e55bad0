// Stand-in for the pair a state-writing flow collector captures: a value source and a state.
package app.watchlist;

public final class StatePair {
    private final Object first;
    public final ObservedState second;

    public StatePair(Object first, ObservedState second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }
}
