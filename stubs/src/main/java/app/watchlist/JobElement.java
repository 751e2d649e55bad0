// Stand-in for kotlin.coroutines.CoroutineContext.Element: one element of a coroutine context.
package app.watchlist;

public interface JobElement extends kotlin.coroutines.CoroutineContext.Element {
}
