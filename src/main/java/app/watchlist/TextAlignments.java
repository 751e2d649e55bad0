/*
 * Resolves two Layout.Alignment constants once, when the class loads, by scanning every enum value
 * by name, and exposes the results as static fields that callers read without further lookup.
 */
package app.watchlist;

import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // ALIGN_LEFT / ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is the fallback when absent.
    static {
        int index;
        // Both fields start from ALIGN_NORMAL and fall back on their own, so if only ALIGN_LEFT is
        // present, left becomes ALIGN_LEFT and right stays ALIGN_NORMAL.
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        Layout.Alignment[] entries = Layout.Alignment.values();
        int length = entries.length;
        // The loop scans every entry with no early exit, and enum names are unique, so each field
        // ends with its single match or keeps the fallback.
        for (index = 0; index < length; index++) {
            Layout.Alignment entry = entries[index];
            if (Intrinsics.areEqual(entry.name(), "ALIGN_LEFT")) {
                left = entry;
            } else if (Intrinsics.areEqual(entry.name(), "ALIGN_RIGHT")) {
                right = entry;
            }
        }
        leftAlignment = left;
        rightAlignment = right;
    }
}
