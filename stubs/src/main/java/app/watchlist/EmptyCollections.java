// Stand-in for kotlin's EmptyMap singleton (emptyMap()).
package app.watchlist;

import java.util.Collections;
import java.util.Map;

public final class EmptyCollections {
    public static final Map map = Collections.emptyMap();

    private EmptyCollections() {
    }
}
