// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture's GENERATE_CANCELLATION_CAUSES flag.
package app.watchlist;

public abstract class ResolvableFuture {
    /** Whether each cancel makes its own exception (with a stack trace) instead of a shared record. */
    public static final boolean generateCauses = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
