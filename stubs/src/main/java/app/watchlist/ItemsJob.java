// Stand-in for the two pointer-input coroutine bodies BackupImporter id 2 launches over (WatchlistItems, ProgressSink).
package app.watchlist;

public final class ItemsJob extends SuspendLambda implements SuspendFunction {
    public final WatchlistItems items;
    public final ProgressSink sink;
    public final byte variant;

    public ItemsJob(WatchlistItems items, ProgressSink sink, Continuation completion, byte variant) {
        super(2, completion);
        this.items = items;
        this.sink = sink;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ItemsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemsJob(this.items, this.sink, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("not yet: L6");
    }
}
