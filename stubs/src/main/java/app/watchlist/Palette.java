// Stand-in for material3's TextFieldColors as a container's colours: indicator colours for the checked and unchecked states.
package app.watchlist;

public final class Palette {
    public final long checkedColor;
    public final long uncheckedColor;
    public final long containerColor;

    public Palette(long checkedColor, long uncheckedColor, long containerColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.containerColor = containerColor;
    }
}
