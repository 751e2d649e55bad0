// Stand-in for Compose's CompositionLocalMap: the composition-local values provided at a point of the composition.
package app.watchlist;

import java.util.IdentityHashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new IdentityHashMap<>());

    private final IdentityHashMap<CompositionKey, Object> values;

    private LocalMap(IdentityHashMap<CompositionKey, Object> values) {
        this.values = values;
    }

    public boolean contains(CompositionKey key) {
        return values.containsKey(key);
    }

    public Object get(CompositionKey key) {
        return values.get(key);
    }

    /** A new map with key bound to value. */
    public LocalMap plus(CompositionKey key, Object value) {
        IdentityHashMap<CompositionKey, Object> copy = new IdentityHashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    /** The value for key here: the provided one, else the key's default. */
    public Object read(CompositionKey key, UiComposer composer) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue(composer);
    }
}
