/*
 * Immutable value describing one selection handle: which handle it is, its packed position, an
 * anchor code and whether it is shown, with value-based equals, hashCode and toString.
 */
package app.watchlist;

public final class SelectionHandleInfo {

    public final SelectionHandle handle;
    /**
     * Packed into a long, and only compared and printed through PackedValues.
     */
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, int anchor, boolean visible) {
        super();
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo info = (SelectionHandleInfo) other;
                // Handles are compared by reference, while the packed position goes through
                // PackedValues.sameValue rather than ==.
                if (this.handle == info.handle
                        && PackedValues.sameValue(this.position, info.position)
                        && this.anchor == info.anchor
                        && this.visible == info.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible in that order, multiplying by 31 between
        // steps.
        int result = HashUtils.combine(this.handle.hashCode() * 31, 31, this.position);
        result = (HashUtils.mix(this.anchor) + result) * 31;
        return Boolean.hashCode(this.visible) + result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=").append(this.handle)
                .append(", position=").append(PackedValues.format(this.position)).append(", anchor=");

        final String anchorLabel;
        // Anchor codes 1, 2 and 3 print as Left, Middle and Right; any other code prints the
        // literal text null.
        switch (this.anchor) {
            case 1:
                anchorLabel = "Left";
                break;
            case 2:
                anchorLabel = "Middle";
                break;
            case 3:
                anchorLabel = "Right";
                break;
            default:
                anchorLabel = "null";
        }

        return builder.append(anchorLabel).append(", visible=").append(this.visible).append(')').toString();
    }
}
