// Stand-in for the rest of Compose's PathNode commands (horizontal/vertical lines, curves, reflective curves), one class by kind.
package app.watchlist;

import java.util.Arrays;

public final class PathStep extends PathCommand {
    public static final byte HORIZONTAL_TO = 0;
    public static final byte RELATIVE_HORIZONTAL_TO = 1;
    public static final byte VERTICAL_TO = 2;
    public static final byte RELATIVE_VERTICAL_TO = 3;
    public static final byte CURVE_TO = 4;
    public static final byte RELATIVE_CURVE_TO = 5;
    public static final byte REFLECTIVE_CURVE_TO = 6;
    public static final byte RELATIVE_REFLECTIVE_CURVE_TO = 7;
    private static final String[] NAMES = {"HorizontalTo", "RelativeHorizontalTo", "VerticalTo", "RelativeVerticalTo",
            "CurveTo", "RelativeCurveTo", "ReflectiveCurveTo", "RelativeReflectiveCurveTo"};

    public final byte kind;
    /** The command's coordinates in the order the path builder takes them. */
    public final float[] values;

    public PathStep(byte kind, float... values) {
        super(kind >= CURVE_TO ? 2 : 3);
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathStep)) {
            return false;
        }
        PathStep other = (PathStep) obj;
        return kind == other.kind && Arrays.equals(values, other.values);
    }

    @Override
    public int hashCode() {
        return kind * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        // Prints the kind's name and the coordinates in brackets, such as HorizontalTo[1.0],
        // unlike Compose's data classes, which print HorizontalTo(x=1.0).
        return NAMES[kind] + Arrays.toString(values);
    }
}
