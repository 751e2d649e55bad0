// Stand-in for an enum-like base class with a name and an ordinal-like kind (the superclass of an enum constant's body class).
package app.watchlist;

public class LabeledTag {
    public final String name;
    public final byte kind;

    public LabeledTag(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
