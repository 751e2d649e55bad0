// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable local a lambda captures.
package app.watchlist;

public final class ObjectHolder {
    public Object element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
