// Stand-in for Compose's platform AccessibilityManager interface (implemented by AndroidAccessibilityManager).
package app.watchlist;

public interface PlatformAccessibilityManager {
}
