// Stand-in for kotlin.Result.Failure: the failure held inside a Result.
package app.watchlist;

public final class Result2 implements java.io.Serializable {
    public final Throwable exception;

    public Result2(Throwable exception) {
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return other instanceof Result2 && Objects.areEqual(this.exception, ((Result2) other).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
