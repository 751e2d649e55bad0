/*
 * An immutable pair of flags recording whether a toggle is enabled and whether it is checked.
 */
package app.watchlist;

public final class ToggleState {

   public final boolean enabled;
   public final boolean checked;


   public ToggleState(boolean enabled, boolean checked) {
      this.enabled = enabled;
      this.checked = checked;
   }
}
