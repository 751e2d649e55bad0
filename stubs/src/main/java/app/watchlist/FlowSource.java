// Stand-in for kotlinx.coroutines.flow.Flow: a source of values handed to a collector, one by one.
package app.watchlist;

public interface FlowSource {
    /** Hands each value to the collector; returns when the flow ends (or the suspension marker). */
    Object collect(ValueTransformer collector, Continuation continuation);
}
