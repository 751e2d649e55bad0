// Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight): a share of the row's or column's free space.
package app.watchlist;

public final class WeightModifier extends LayoutModifier {
    /**
     * This stub does not check the weight, unlike Compose, which throws for a zero or negative
     * weight.
     */
    public WeightModifier(float weight, boolean fill) {
        super(WEIGHT);
        this.start = weight;
        this.value = Boolean.valueOf(fill);
    }
}
