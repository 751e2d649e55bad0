// Stand-in for kotlin.Result: a box holding either a value or a Result2 failure.
package app.watchlist;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * The exception of a failure, whether the project's Result2 or the kotlin.Result failure a
     * resume carries; null for a value.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Result2) {
            return ((Result2) value).exception;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    public String toString() {
        return value instanceof Result2 ? value.toString() : "Success(" + value + ")";
    }
}
