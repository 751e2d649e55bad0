// Stand-in for Compose's snapshot globals: the global snapshot, mergedReadObserver and the transparent-snapshot factory.
package app.watchlist;

public abstract class TaskRegistry {
    public static final GlobalTask root = new GlobalTask();

    /** mergedReadObserver: both observers in turn when both are set and differ (the parent's only when merging). */
    public static final MessageSink mergeContexts(MessageSink context, MessageSink parent, boolean merge) {
        MessageSink parentContext = merge ? parent : null;
        if (context != null && parentContext != null && context != parentContext) {
            return state -> {
                context.invoke(state);
                parentContext.invoke(state);
                return Unit.instance;
            };
        }
        return context != null ? context : parentContext;
    }

    /** createTransparentSnapshotWithNoParentReadObserver: observes reads on top of the previous snapshot. */
    public static final Task wrap(Task previous, MessageSink context, boolean ownsPrevious) {
        return new DelegatingTask(previous, context, false, ownsPrevious);
    }
}
