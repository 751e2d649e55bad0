// Stand-in for kotlinx.coroutines.Dispatchers: IO and Default are kotlinx's own; MAIN posts to Android's main looper.
package app.watchlist;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final Dispatcher MAIN = new Dispatcher(null);
}
