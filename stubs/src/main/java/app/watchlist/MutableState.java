// Stand-in for Compose's MutableState (SnapshotMutableStateImpl): a write that changes the value schedules one recomposition of the whole root.
package app.watchlist;

public final class MutableState implements Request {
    private volatile Object value;
    private final MutationPolicy policy;

    public MutableState(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy == null ? MutationPolicy.STRUCTURAL_EQUALITY : policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        Registry.notifyWrite(this);
    }

    @Override
    public MutationPolicy policy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
