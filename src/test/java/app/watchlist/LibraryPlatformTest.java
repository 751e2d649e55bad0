package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** L8: the PROCESS_TEXT filter, the clipboard and the unhandled-key tracker. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlatformTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** Runs body as on an older Android (the pre-28 branches), then restores the level. */
    static void onApi27(Runnable body) {
        int saved = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            body.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
    }

    @Test
    public void processTextActivitiesAreFilteredByExportAndPermission() {
        Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
        String[] names = {context.getPackageName(), "open", "hidden", "guarded"};
        String[] permissions = {"DENIED", null, null, "DENIED"};
        for (int i = 0; i < 4; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = names[i];
            info.activityInfo.exported = i % 2 == 1;
            info.activityInfo.permission = permissions[i];
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        List<Object> kept = new ArrayList<>();
        for (Object info : (List<?>) new MappingFunction((byte) 22).invoke(context)) {
            kept.add(((ResolveInfo) info).activityInfo.packageName);
        }
        assertEquals(List.of(context.getPackageName(), "open"), kept);
    }

    @Test
    public void clipboardIsSetAndCleared() {
        ClipboardSetter setter = new ClipboardSetter(new ClipboardHolder(context));
        ClipboardManager manager = setter.holder.manager();
        setter.setClip(new ClipContent(ClipData.newPlainText("", "copied")));
        assertEquals("copied", manager.getPrimaryClip().getItemAt(0).getText());
        setter.setClip(null);
        assertFalse(manager.hasPrimaryClip());
        onApi27(() -> setter.setClip(null));
        assertEquals("", manager.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void unhandledKeyTrackerAnswersForCapturedKeysOnce() {
        View view = new View(context);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
        onApi27(() -> {
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
            SparseArray<?> tags = ReflectionHelpers.getField(view, "mKeyedTags");
            ((KeyEventTracker) tags.valueAt(0)).capturedKeys.put(KeyEvent.KEYCODE_A, new WeakReference<>(new View(context)));
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        });
    }
}
