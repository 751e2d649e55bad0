// Stand-in for Compose's snapshot globals: the global snapshot, mergedReadObserver and the transparent-snapshot factory.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TaskRegistry {
    public static final GlobalTask root = new GlobalTask();

    /** mergedReadObserver: both observers in turn when both are set and differ (the parent's only when merging). */
    public static final Function1 mergeContexts(Function1 context, Function1 parent, boolean merge) {
        Function1 parentContext = merge ? parent : null;
        if (context != null && parentContext != null && context != parentContext) {
            return state -> {
                context.invoke(state);
                parentContext.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return context != null ? context : parentContext;
    }

    /** createTransparentSnapshotWithNoParentReadObserver: observes reads on top of the previous snapshot. */
    public static final Task wrap(Task previous, Function1 context, boolean ownsPrevious) {
        return new DelegatingTask(previous, context, false, ownsPrevious);
    }
}
