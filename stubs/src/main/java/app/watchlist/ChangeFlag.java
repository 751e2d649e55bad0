// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a mutable boolean captured by a flow collector.
package app.watchlist;

public final class ChangeFlag {
    public boolean enabled;
}
