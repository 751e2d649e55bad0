// Stand-in for Compose's LayoutDirection, the argument that decides which side start and end padding fall on.
package app.watchlist;

public enum DensityInfo {
    Ltr,
    Rtl
}
