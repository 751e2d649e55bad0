// Stand-in for Compose's snapshot globals: the global snapshot, mergedReadObserver and the transparent-snapshot factory.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TaskRegistry {
    public static final GlobalTask root = new GlobalTask();

    /** mergedReadObserver: both observers in turn when both are set and differ (the parent's only when merging). */
    public static final Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean mergeParent) {
        Function1 parentReadObserver = mergeParent ? parentObserver : null;
        if (readObserver != null && parentReadObserver != null && readObserver != parentReadObserver) {
            return state -> {
                readObserver.invoke(state);
                parentReadObserver.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return readObserver != null ? readObserver : parentReadObserver;
    }

    /** createTransparentSnapshotWithNoParentReadObserver: observes reads on top of the previous snapshot. */
    public static final Task wrap(Task previous, Function1 readObserver, boolean ownsPrevious) {
        return new DelegatingTask(previous, readObserver, false, ownsPrevious);
    }
}
