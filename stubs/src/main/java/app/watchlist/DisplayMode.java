// Stand-in for material3's DisplayMode: whether a date picker shows its calendar (picker) or a text input.
package app.watchlist;

public final class DisplayMode {
    public static final DisplayMode PICKER = new DisplayMode(0);
    public static final DisplayMode INPUT = new DisplayMode(1);

    public final int value;

    private DisplayMode(int value) {
        this.value = value;
    }

    public static DisplayMode of(int value) {
        return value == 1 ? INPUT : PICKER;
    }

    @Override
    public String toString() {
        return value == 1 ? "Input" : "Picker";
    }
}
