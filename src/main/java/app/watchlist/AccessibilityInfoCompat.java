/*
 * Static helpers that read the checked state, expanded state, supplemental description and
 * required-field flag from an AccessibilityNodeInfo. Each one returns the platform getter's result
 * unchanged and does no null check, so passing a null node throws NullPointerException.
 */
package app.watchlist;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityInfoCompat {
    public static int checkedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static int expandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence supplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }
}
