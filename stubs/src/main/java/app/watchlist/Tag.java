// Stand-in for Compose's SemanticsPropertyKey: a named semantics property; merging keeps the parent's value.
package app.watchlist;

public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    public final Object merge(Object parentValue, Object childValue) {
        // A null parent yields the child here; Compose's default policy keeps the parent, null
        // included.
        return parentValue == null ? childValue : parentValue;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
