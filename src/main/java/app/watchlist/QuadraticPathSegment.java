/*
 * A path command for a quadratic curve with control point (x1, y1) and end point (x2, y2), passing
 * kind 1 to the parent command. Values compare with Float.compare, so NaN equals NaN while 0.0f
 * and -0.0f differ.
 */
package app.watchlist;

public final class QuadraticPathSegment extends PathCommand {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    /**
     * The arguments come in x1, y1, x2, y2 order, which differs from the order the fields are
     * declared in.
     */
    public QuadraticPathSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadraticPathSegment)) {
            return false;
        }
        QuadraticPathSegment other = (QuadraticPathSegment) obj;
        return Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0;
    }

    public final int hashCode() {
        // x1's hash times 31 is folded with y1 and then x2 through StringFormat.combine using
        // multiplier 31, and y2's hash is added last. This uses the same four values that equals
        // compares.
        return Float.hashCode(this.y2) + StringFormat.combine(this.x2, StringFormat.combine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        // Builds "QuadTo(x1=..., y1=..., x2=..., y2=" and passes y2 and ')' to
        // StringFormat.appendWithClose to finish the text.
        return StringFormat.appendWithClose(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
