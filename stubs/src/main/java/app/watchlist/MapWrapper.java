// Stand-in for Compose's SaveableStateHolderImpl, restored from its saved map of states per key.
package app.watchlist;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapWrapper {
    public final Map<Object, Object> savedStates;

    public MapWrapper(Map<?, ?> savedStates) {
        this.savedStates = new LinkedHashMap<>(savedStates);
    }
}
