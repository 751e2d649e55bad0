// Stand-in for a registry of callbacks: each registered one-argument function gets every dispatched value.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRegistry {
    public final List<MessageSink> callbacks = new ArrayList<>();

    public final void register(MessageSink callback) {
        this.callbacks.add(callback);
    }

    public final void unregister(MessageSink callback) {
        this.callbacks.remove(callback);
    }

    public final void dispatch(Object value) {
        for (MessageSink callback : new ArrayList<>(this.callbacks)) {
            callback.invoke(value);
        }
    }
}
