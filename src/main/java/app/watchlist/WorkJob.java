/*
 * Contract for a unit of work that can be started, cancelled, joined, checked for activity, given
 * child jobs, and given completion handlers, including handlers that run when cancellation begins.
 */
package app.watchlist;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface WorkJob extends JobElement {
    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    boolean isActive();

    Object join(Continuation continuation);

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    DisposableHandle invokeOnCompletion(Function1 handler);

    boolean start();
}
