// Stand-in for the (node, value) setters of Compose's ComposeUiNode companion, given to Updater.set.
package app.watchlist;

public final class NodeSetter {
    public static final byte MEASURE_POLICY = 0;
    public static final byte LOCALS = 1;
    public static final byte KEY_HASH = 2;
    public static final byte MODIFIER = 3;

    public final byte kind;

    NodeSetter(byte kind) {
        this.kind = kind;
    }
}
