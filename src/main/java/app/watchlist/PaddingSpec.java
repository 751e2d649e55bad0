/*
 * Per-edge padding values: start and end are computed from density information, while top and
 * bottom take no arguments.
 */
package app.watchlist;

public interface PaddingSpec {
    float calculateEndPadding(DensityInfo density);

    float calculateStartPadding(DensityInfo density);

    float calculateBottomPadding();

    float calculateTopPadding();
}
