// Stand-in for the host of a selection that taps act on: it holds the press in progress (a packed Offset) while the tap runs.
package app.watchlist;

public final class SelectionHost {
    public long pressPosition = PackedValues.UNSPECIFIED;
    public int pressCount;

    public final void onPress(long position) {
        this.pressPosition = position;
        this.pressCount++;
    }

    public final void onRelease() {
        this.pressPosition = PackedValues.UNSPECIFIED;
    }

    public final boolean isPressed() {
        return this.pressPosition != PackedValues.UNSPECIFIED;
    }
}
