// Stand-in for kotlinx.coroutines.flow.SharedFlow.collect: collects a shared flow, which never ends.
package app.watchlist;

public abstract class SharedEvents {
    public static final Object collect(FlowSource events, ValueTransformer collector, Continuation continuation) {
        return events.collect(collector, continuation);
    }
}
