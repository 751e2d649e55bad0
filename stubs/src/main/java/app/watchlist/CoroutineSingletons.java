// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: holds kotlin's own suspension marker.
package app.watchlist;

public abstract class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
