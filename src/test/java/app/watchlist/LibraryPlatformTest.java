package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** L8: Android platform helpers, each through its own call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlatformTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** Runs body as if on an older Android (the pre-28 branches), then restores the level. */
    static void onApi(int level, Runnable body) {
        int saved = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        try {
            body.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
    }

    static ResolveInfo activity(String pkg, boolean exported, String permission) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Process";
        info.activityInfo.exported = exported;
        info.activityInfo.permission = permission;
        return info;
    }

    @Test
    public void processTextActivitiesAreFilteredByExportAndPermission() {
        Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
        ResolveInfo own = activity(context.getPackageName(), false, "some.DENIED");
        ResolveInfo open = activity("other.open", true, null);
        ResolveInfo hidden = activity("other.hidden", false, null);
        ResolveInfo guarded = activity("other.guarded", true, "some.DENIED");
        for (ResolveInfo info : new ResolveInfo[] {own, open, hidden, guarded}) {
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        List<String> kept = new ArrayList<>();
        for (Object info : (List<?>) new MappingFunction((byte) 22).invoke(context)) {
            kept.add(((ResolveInfo) info).activityInfo.packageName);
        }
        assertEquals(List.of(context.getPackageName(), "other.open"), kept);
    }

    @Test
    public void clipboardIsSetAndCleared() {
        ClipboardSetter setter = new ClipboardSetter(new ClipboardHolder(context));
        ClipboardManager manager = setter.holder.manager();
        setter.setClip(new ClipContent(ClipData.newPlainText("", "copied")));
        assertEquals("copied", manager.getPrimaryClip().getItemAt(0).getText().toString());
        setter.setClip(null);
        assertFalse(manager.hasPrimaryClip());
        setter.setClip(new ClipContent(ClipData.newPlainText("", "again")));
        onApi(27, () -> setter.setClip(null));
        assertEquals("", manager.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unhandledKeyTrackerAnswersForCapturedKeysOnce() {
        View view = new View(context);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
        onApi(27, () -> {
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
            android.util.SparseArray<?> tags = ReflectionHelpers.getField(view, "mKeyedTags");
            KeyEventTracker tracker = (KeyEventTracker) tags.valueAt(0);
            tracker.capturedKeys.put(KeyEvent.KEYCODE_A, new java.lang.ref.WeakReference<>(new View(context)));
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down)); // the same event again
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, up));
            assertEquals(0, tracker.capturedKeys.size());
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        });
    }

    @Test
    public void scrollCaptureOffersTheScrollableNode() {
        Context2 host = new Context2(context);
        ScrollView scroll = new ScrollView(context);
        LinearLayout tall = new LinearLayout(context);
        tall.setMinimumHeight(3000);
        scroll.addView(tall);
        host.addView(scroll, 400, 600);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 800);
        ScrollCaptureHelper helper = new ScrollCaptureHelper();
        List<Object> targets = new ArrayList<>();
        helper.requestScrollCapture(host, new Request2(host), ContextChain.EMPTY, targets::add);
        assertEquals(1, targets.size());
        assertEquals(new android.graphics.Rect(0, 0, 400, 600), ((ScrollCaptureTarget) targets.get(0)).getScrollBounds());
        assertEquals(Boolean.FALSE, helper.isCapturing.getValue());
        scroll.setVisibility(View.GONE);
        helper.requestScrollCapture(host, new Request2(host), ContextChain.EMPTY, targets::add);
        assertEquals(1, targets.size());
    }

    @Test
    public void windowBarsSettingsChangesAndSmallHelpers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowController controller = new WindowController(activity.getWindow());
        controller.setFlagOne(true);
        controller.setFlagTwo(true);
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        assertEquals(24, insets.getSystemBarsAppearance() & 24);
        controller.setFlagTwo(false);
        assertEquals(16, insets.getSystemBarsAppearance() & 24);

        List<Object> sent = new ArrayList<>();
        new SettingsObserver(sent::add, null).onChange(false, null);
        assertEquals(1, sent.size());

        Tween tween = new Tween(7, null, 40000L) {
        };
        tween.setProgress(0.25f);
        assertEquals(0.25f, tween.getInterpolatedProgress(), 0f);
        assertEquals(-25536L, tween.getDuration());
        assertEquals(1.3582018154259448, FlingConstants.DECELERATION_RATE_MINUS_ONE, 0.0);
        assertFalse(MagnifierFactory.INSTANCE.isSupported());
        assertNotNull(new AccessibilityStateHolder(context).accessibilityManager);
    }
}
