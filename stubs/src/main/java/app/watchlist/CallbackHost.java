// Stand-in for the receiver of a callback-registering function reference: owns the registry the callbacks go to.
package app.watchlist;

public final class CallbackHost {
    public final CallbackRegistry registry = new CallbackRegistry();
}
