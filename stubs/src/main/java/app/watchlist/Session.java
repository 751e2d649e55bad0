// Stand-in for an object built from a node's context, density and a two-part local value.
package app.watchlist;

import android.content.Context;

public final class Session {
    public final Context context;
    public final Adapter density;
    public final Object first;
    public final Object second;

    public Session(Context context, Adapter density, Object first, Object second) {
        this.context = context;
        this.density = density;
        this.first = first;
        this.second = second;
    }
}
