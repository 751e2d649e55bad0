// Stand-in for kotlinx's MutableStateFlow (StateFlowImpl) as the view model holds it: observable state; a write that changes it schedules one recomposition.
package app.watchlist;

import java.util.Objects;

public final class MutableValue<T> implements ObservedState {
    private volatile Object value;

    public MutableValue(Object initial) {
        this.value = initial;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    /**
     * Sets newValue if the current value equals expected (null expects nothing: the write always
     * happens). Answers false only when expected did not match.
     */
    public boolean updateState(Object expected, Object newValue) {
        synchronized (this) {
            Object current = value;
            // A null expected matches any current value here, unlike StateFlow's compareAndSet,
            // where null expects the current value to be null.
            if (expected != null && !Objects.equals(current, expected)) {
                return false;
            }
            if (Objects.equals(current, newValue)) {
                return true;
            }
            value = newValue;
        }
        Registry.notifyWrite(this);
        return true;
    }

    /** The value property's setter (Kotlin `.value = x`): always writes. */
    public void setValue(T newValue) {
        updateState(null, newValue);
    }

    @Override
    public String toString() {
        return "MutableValue(value=" + value + ")";
    }
}
