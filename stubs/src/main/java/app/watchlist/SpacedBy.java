// Stand-in for Compose's Arrangement.spacedBy result: children spaced by a fixed gap.
package app.watchlist;

public final class SpacedBy extends AxisArrangement {
    public final SpacingAlignment alignment;

    public SpacedBy(float space, SpacingAlignment alignment) {
        super(space);
        this.alignment = alignment;
    }
}
