// Stand-in for kotlin.ResultKt: rethrows the exception a failed resume value carries.
package app.watchlist;

public abstract class Results {
    public static final void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
