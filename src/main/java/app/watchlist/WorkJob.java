package app.watchlist;

import java.util.concurrent.CancellationException;

/**
 * When a new job replaces the one in JobSlot.activeJob, the previous value is read as this type.
 */
public interface WorkJob extends JobElement {
    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    boolean isActive();

    Object join(Continuation continuation);

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, MessageSink handler);

    DisposableHandle invokeOnCompletion(MessageSink handler);

    boolean start();
}
