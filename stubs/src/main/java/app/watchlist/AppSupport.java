// Stand-in for an R8-merged holder of unrelated statics: icon caches (the privacy icon, the app header icon) and coroutine helpers.
package app.watchlist;

public final class AppSupport {
    /** Rounded.PrivacyTip, built by its first user. */
    public static VectorIcon privacyTipIcon;
    private static VectorIcon header;

    private AppSupport() {
    }

    /** Filled.Bookmark (the app header icon), built once. */
    public static VectorIcon headerIcon() {
        if (header == null) {
            IconPath path = Paths.startAt(17.0f, 3.0f);
            path.horizontalLineTo(7.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(5.0f, 21.0f);
            path.lineToRelative(7.0f, -3.0f);
            path.lineToRelative(7.0f, 3.0f);
            path.verticalLineTo(5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            header = Paths.icon("Filled.Bookmark", false, path);
        }
        return header;
    }

    /**
     * Awaits the value of a PendingSource (its frame is SuspendContinuation): the value at once
     * when it is there, else the value when it comes, or null when timeout ms pass first (at once
     * for a timeout <= 0).
     */
    public static Object awaitResume(Object source, long timeout, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                Results.throwOnFailure(result);
                final PendingSource pending = (PendingSource) source;
                if (pending.done) {
                    return pending.value;
                }
                if (timeout <= 0) {
                    return null;
                }
                final PendingResult waiter = new PendingResult(Dispatcher.intercept(frame));
                frame.source = pending;
                frame.waiter = waiter;
                frame.label = 1;
                if (!pending.add(waiter)) {
                    return pending.value;
                }
                Dispatcher dispatcher = Dispatcher.in(frame.getContext());
                (dispatcher == null ? Dispatchers.MAIN : dispatcher).schedule(() -> {
                    pending.remove(waiter);
                    waiter.resume(null);
                }, timeout);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1:
                Results.throwOnFailure(result);
                frame.source = null;
                frame.waiter = null;
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
