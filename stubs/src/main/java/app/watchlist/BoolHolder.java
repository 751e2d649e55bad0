// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a mutable boolean local a lambda captures.
package app.watchlist;

public final class BoolHolder {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
