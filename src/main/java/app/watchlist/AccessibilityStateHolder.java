/*
 * Looks up the AccessibilityManager once from the given Context's system services at construction
 * and keeps it in a public final field.
 */
package app.watchlist;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;


public final class AccessibilityStateHolder implements PlatformAccessibilityManager {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityStateHolder(Context context) {
        // getSystemService may return null.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
