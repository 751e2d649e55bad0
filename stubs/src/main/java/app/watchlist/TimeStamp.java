// Stand-in for Compose's IntSize value class, boxed: width in the high 32 bits, height in the low 32.
package app.watchlist;

public final class TimeStamp {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }

    public static final boolean same(long first, long second) {
        return first == second;
    }

    public final int width() {
        return (int) (this.value >> 32);
    }

    public final int height() {
        return (int) this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TimeStamp && ((TimeStamp) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return width() + " x " + height();
    }
}
