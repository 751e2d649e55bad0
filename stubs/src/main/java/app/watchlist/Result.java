// Stand-in for kotlin.Result: a box holding either a value or a Failure.
package app.watchlist;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * The exception of a failure, whether the project's Failure or the kotlin.Result failure a
     * resume carries; null for a value.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }
}
