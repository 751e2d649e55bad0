// Stand-in for Compose's TextUnit helpers (the sp factory, packed unit longs) merged with the list-icon getter.
package app.watchlist;

public final class UiValues {
    /** TextUnit type bits: 0 unspecified, 1 sp, 2 em (in bits 32..39, the float value in the low 32 bits). */
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    private static VectorIcon listIcon;

    private UiValues() {
    }

    /** n.sp as a packed TextUnit. */
    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long unit) {
        return (unit & 0xFF00000000L) != 0L;
    }

    public static boolean isEm(long unit) {
        return (unit & 0xFF00000000L) == EM;
    }

    /** The number of a packed TextUnit (its sp or em count). */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** Filled.List, built once. */
    public static VectorIcon listIcon() {
        if (listIcon == null) {
            IconPath path = Paths.startAt(3.0f, 13.0f);
            path.horizontalLineToRelative(2.0f).verticalLineToRelative(-2.0f).lineTo(3.0f, 11.0f).verticalLineToRelative(2.0f).close();
            path.moveTo(3.0f, 17.0f).horizontalLineToRelative(2.0f).verticalLineToRelative(-2.0f).lineTo(3.0f, 15.0f).verticalLineToRelative(2.0f).close();
            path.moveTo(3.0f, 9.0f).horizontalLineToRelative(2.0f).verticalLineTo(7.0f).lineTo(3.0f, 7.0f).verticalLineToRelative(2.0f).close();
            path.moveTo(7.0f, 13.0f).horizontalLineToRelative(14.0f).verticalLineToRelative(-2.0f).lineTo(7.0f, 11.0f).verticalLineToRelative(2.0f).close();
            path.moveTo(7.0f, 17.0f).horizontalLineToRelative(14.0f).verticalLineToRelative(-2.0f).lineTo(7.0f, 15.0f).verticalLineToRelative(2.0f).close();
            path.moveTo(7.0f, 7.0f).verticalLineToRelative(2.0f).horizontalLineToRelative(14.0f).verticalLineTo(7.0f).lineTo(7.0f, 7.0f).close();
            listIcon = Paths.icon("Filled.List", false, path);
        }
        return listIcon;
    }
}
