// Stand-in for a registry of callbacks: each registered one-argument function gets every dispatched value.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackRegistry {
    public final List<Function1> callbacks = new ArrayList<>();

    public final void register(Function1 callback) {
        this.callbacks.add(callback);
    }

    public final void unregister(Function1 callback) {
        this.callbacks.remove(callback);
    }

    public final void dispatch(Object value) {
        for (Function1 callback : new ArrayList<>(this.callbacks)) {
            callback.invoke(value);
        }
    }
}
