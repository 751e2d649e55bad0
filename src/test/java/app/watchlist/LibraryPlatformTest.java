/*
 * Checks platform-facing helpers against Robolectric's Android, including the package manager, the
 * clipboard, the view tags, the window insets controller and the content resolver. onApi27
 * temporarily lowers Build.VERSION.SDK_INT so that the pre-28 branches run inside a single test.
 * The tests check the PROCESS_TEXT activity filtering, clipboard set and clear on both API levels,
 * the unhandled-key tracker, the scroll-capture target search, light system bar flags, settings
 * change notification, tween easing, fling constants and the magnifier factory.
 */
package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.*;
import android.view.animation.AccelerateInterpolator;
import android.widget.*;
import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import kotlin.Unit;

/** L8: the PROCESS_TEXT filter, the clipboard, the unhandled-key tracker and the other platform helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlatformTest {
    /**
     * This one application context is shared by every test, and the resolve infos and clipboard
     * state are registered on its package manager and services.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** Runs body as on an older Android (the pre-28 branches), then restores the level. */
    static void onApi27(Runnable body) {
        int saved = Build.VERSION.SDK_INT;
        // The level is restored in finally, so a failing assertion inside body cannot leave API 27
        // in place for later tests.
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
        // Index 0 is the app's own package: not exported and guarded by a permission. Index 1 is
        // exported with no permission, index 2 is not exported, and index 3 is exported but
        // guarded. Only the app's own entry and the open one are expected to pass the filter.
        for (int i = 0; i < 4; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = names[i];
            info.activityInfo.exported = i % 2 == 1;
            info.activityInfo.permission = permissions[i];
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        List<Object> kept = new ArrayList<>();
        // Variant 22 of MappingFunction takes the context and returns the kept ResolveInfo list in
        // resolve order.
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
        // On the current level, a null clip removes the primary clip entirely. Under API 27 it
        // instead leaves a plain clip with empty text.
        setter.setClip(null);
        assertFalse(manager.hasPrimaryClip());
        onApi27(() -> setter.setClip(null));
        assertEquals("", manager.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void unhandledKeyTrackerAnswersForCapturedKeysOnce() {
        View view = new View(context);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // On the current level nothing has been captured, so the event is not handled.
        assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
        onApi27(() -> {
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
            // On the pre-28 path the KeyEventTracker is stored as the first keyed tag of the view.
            // The test reads that tag by reflection to plant a captured key.
            SparseArray<?> tags = ReflectionHelpers.getField(view, "mKeyedTags");
            ((KeyEventTracker) tags.valueAt(0)).capturedKeys.put(KeyEvent.KEYCODE_A, new WeakReference<>(new View(context)));
            // The down event that was already dispatched is not answered a second time. Fresh down
            // and up events for the captured key code are handled.
            assertFalse(UnhandledKeyEvents.dispatchUnhandledKey(view, down));
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            assertTrue(UnhandledKeyEvents.dispatchUnhandledKey(view, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        });
    }
    @Test
    public void scrollCaptureOffersTheScrollableNode() {
        CaptureHostView host = new CaptureHostView(context);
        ScrollView scroll = new ScrollView(context);
        LinearLayout tall = new LinearLayout(context);
        tall.setMinimumHeight(3000);
        scroll.addView(tall);
        // The ScrollView gets a 400 by 600 box over a 3000-tall child, so it can scroll and
        // becomes the offered target. Its scroll bounds match that box.
        host.addView(scroll, 400, 600);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 800);
        ScrollCaptureHelper helper = new ScrollCaptureHelper();
        List<Object> targets = new ArrayList<>();
        helper.requestScrollCapture(host, new SemanticsOwner(host), ContextChain.EMPTY, targets::add);
        assertEquals(new Rect(0, 0, 400, 600), ((ScrollCaptureTarget) targets.get(0)).getScrollBounds());
        scroll.setVisibility(View.GONE);
        // Once the scroll view is gone, a second request adds no target, so the list stays at one
        // entry.
        helper.requestScrollCapture(host, new SemanticsOwner(host), ContextChain.EMPTY, targets::add);
        assertEquals(1, targets.size());
    }

    @Test
    public void windowControllerSetsLightBarAppearance() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        WindowController controller = new WindowController(window);
        controller.setAppearanceLightNavigationBars(true);
        controller.setAppearanceLightStatusBars(true);
        // The mask 24 combines the platform's light status bar flag (8) and light navigation bar
        // flag (16). After the status bars are switched off again, only 16 is left.
        assertEquals(24, window.getInsetsController().getSystemBarsAppearance() & 24);
        controller.setAppearanceLightStatusBars(false);
        assertEquals(16, window.getInsetsController().getSystemBarsAppearance() & 24);
    }

    @Test
    public void settingsObserverSignalsAChange() {
        List<Object> sent = new ArrayList<>();
        Uri uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE);
        context.getContentResolver().registerContentObserver(uri, false, new SettingsObserver(sent::add, null));
        context.getContentResolver().notifyChange(uri, null);
        // One notifyChange on the observed URI delivers exactly one Unit to the observer's
        // callback.
        assertEquals(List.of(Unit.INSTANCE), sent);
    }

    @Test
    public void tweenProgressGoesThroughItsInterpolator() {
        Tween eased = new Tween(1, new AccelerateInterpolator(), 300L) {
        };
        eased.setProgress(0.5f);
        // With its default factor, AccelerateInterpolator squares its input, so progress 0.5
        // becomes 0.25.
        assertEquals(0.25f, eased.getInterpolatedProgress(), 1e-6f);
    }

    @Test
    public void flingConstantsAreThePlatforms() {
        assertEquals(ViewConfiguration.getScrollFriction(), FlingConstants.SCROLL_FRICTION, 0f);
        // The expected rate is computed with the same expression, so the comparison can hold to
        // 1e-12.
        assertEquals(Math.log(0.78) / Math.log(0.9) - 1, FlingConstants.DECELERATION_RATE_MINUS_ONE, 1e-12);
    }

    @Test
    public void magnifierKeepsThePlatformZoomItSaysItCannotUpdate() {
        // The zoom of 3f asked for is not applied. The platform magnifier keeps its default zoom,
        // and the factory reports that updates are not supported.
        MagnifierHandle handle = MagnifierFactory.INSTANCE.create(new View(context), false, 0L, 0f, 0f, false, null, 3f);
        assertEquals(new Magnifier(new View(context)).getZoom(), ((PlatformMagnifier) handle).magnifier.getZoom(), 0f);
        assertFalse(MagnifierFactory.INSTANCE.isSupported());
    }
}
