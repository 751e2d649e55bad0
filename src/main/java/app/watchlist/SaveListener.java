/*
 * A single callback, which HostItemAction answers by returning to the list tab.
 */
package app.watchlist;

/**
 * Told when the form's entry has been saved.
 */
public interface SaveListener {
    void onSaved();
}
