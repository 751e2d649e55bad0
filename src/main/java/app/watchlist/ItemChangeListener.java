/*
 * Callback interface that receives a previous and a current FocusTarget.
 */
package app.watchlist;


public interface ItemChangeListener {
    void onChanged(FocusTarget previous, FocusTarget current);
}
