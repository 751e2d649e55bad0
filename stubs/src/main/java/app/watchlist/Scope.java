// Stand-in for Compose's SemanticsPropertyReceiver: the receiver of a semantics block, holding the properties it sets.
package app.watchlist;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Scope {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public void set(String key, Object value) {
        properties.put(key, value);
    }

    public Object get(String key) {
        return properties.get(key);
    }
}
