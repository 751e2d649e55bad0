// Stand-in for Compose's SnapshotMutationPolicy: decides whether a written value counts as a change.
package app.watchlist;

import java.util.Objects;

public final class MutationPolicy {
    public static final byte STRUCTURAL = 0;
    public static final byte REFERENTIAL = 1;
    public static final byte NEVER_EQUAL = 2;

    /** structuralEqualityPolicy(), the default of mutableStateOf. */
    public static final MutationPolicy STRUCTURAL_EQUALITY = new MutationPolicy(STRUCTURAL);
    public static final MutationPolicy REFERENTIAL_EQUALITY = new MutationPolicy(REFERENTIAL);
    public static final MutationPolicy NEVER_EQUAL_POLICY = new MutationPolicy(NEVER_EQUAL);

    public final byte kind;

    private MutationPolicy(byte kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case STRUCTURAL:
                return Objects.equals(a, b);
            case REFERENTIAL:
                return a == b;
            default:
                return false;
        }
    }
}
