/*
 * Checks the app lock and theme settings through the screen with AppDriver, then reads the JSON
 * files the app writes to its files directory to confirm what was stored. lockedWith1234 leaves a
 * test on the Labs tab with a saved PIN. restart tears the activity down and builds a fresh one
 * within the same test, so saved state is read back as on a cold start.
 */
package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs A17 to A21: the app lock (PIN, biometric flag, disable, lock now and the gate) and the themes. */
@RunWith(RobolectricTestRunner.class)
public class AppLockThemeTest {
    /**
     * The field hint exactly as shown, with an en dash between the digits, since find compares
     * text exactly.
     */
    private static final String PIN = "PIN (4\u20136 digits)";

    private static void savePin(AppDriver app, String pin, String confirm) {
        app.type(PIN, pin);
        app.type("Confirm PIN", confirm);
        app.click("Save PIN");
    }

    /** Starts the app with the lock set to 1234, on the Labs tab. */
    private static AppDriver lockedWith1234() {
        AppDriver app = AppDriver.start();
        app.click("Labs");
        savePin(app, "1234", "1234");
        return app;
    }

    private static AppDriver restart(AppDriver app) {
        // Going through pause, stop and destroy lets the old activity finish its lifecycle before
        // the new one is created.
        app.controller.pause().stop().destroy();
        AppDriver next = new AppDriver();
        next.controller = Robolectric.buildActivity(MainActivity.class).setup();
        next.activity = next.controller.get();
        next.settle();
        return next;
    }

    private static JSONObject file(AppDriver app, String name) throws Exception {
        File file = new File(app.activity.getFilesDir(), name);
        // A missing file gives null rather than an exception, so tests can assert that nothing was
        // written.
        return file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null;
    }

    @Test
    public void pinIsCheckedThenSavedAsHashAndChanged() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("Labs");
        assertTrue(app.shows("Set a PIN to lock Watchlist"));
        savePin(app, "12", "12");
        assertTrue(app.shows("PIN must be 4 to 6 digits."));
        savePin(app, "1234", "1243");
        assertTrue(app.shows("PINs do not match."));
        // Neither the too-short PIN nor the mismatch writes the lock file.
        assertEquals(null, file(app, AppLockUtils.FILE_NAME));
        savePin(app, "1234", "1234");
        assertTrue(app.shows("App lock enabled"));
        assertTrue(app.shows("App lock is on"));
        JSONObject config = file(app, AppLockUtils.FILE_NAME);
        // The PIN must not appear in the stored JSON as plain digits.
        assertFalse(config.toString().contains("1234"));
        savePin(app, "567890", "567890");
        assertTrue(app.shows("App lock PIN updated"));
        // config was read before the change, so comparing its pinHash with a fresh read shows the
        // stored hash was replaced.
        assertFalse(config.getString("pinHash").equals(file(app, AppLockUtils.FILE_NAME).getString("pinHash")));
    }

    @Test
    public void lockNowWantsTheRightPinAndTheAppStartsLocked() throws Exception {
        AppDriver app = lockedWith1234();
        app.click("Lock Now");
        assertTrue(app.shows("Watchlist is locked"));
        // While locked, the Labs tab label must not be visible.
        assertFalse(app.shows("Labs"));
        app.type(PIN, "4321");
        app.click("Unlock");
        assertTrue(app.shows("Incorrect PIN"));
        assertTrue(app.shows("Watchlist is locked"));
        app.type(PIN, "1234");
        app.click("Unlock");
        assertFalse(app.shows("Watchlist is locked"));
        assertTrue(app.shows("Lock Now"));
        app = restart(app);
        assertTrue(app.shows("Watchlist is locked"));
    }

    @Test
    public void biometricSwitchIsSaved() throws Exception {
        AppDriver app = lockedWith1234();
        app.click("Biometric unlock");
        assertTrue(app.shows("Biometric unlock enabled"));
        assertTrue(file(app, AppLockUtils.FILE_NAME).getBoolean("biometric"));
        // The switch is taken as the second child of the label's parent row.
        assertTrue(((Switch) ((android.view.ViewGroup) app.find("Biometric unlock").getParent()).getChildAt(1)).isChecked());
    }

    @Test
    public void disableAsksFirstThenOpensWithoutPin() throws Exception {
        AppDriver app = lockedWith1234();
        app.click("Disable App Lock");
        assertTrue(app.shows("Disable App Lock?"));
        app.click("Cancel");
        assertFalse(app.shows("Disable App Lock?"));
        app.click("Disable App Lock");
        app.click("Disable");
        assertTrue(app.shows("App lock disabled"));
        assertFalse(app.shows("Lock Now"));
        assertEquals(null, file(app, AppLockUtils.FILE_NAME));
        app = restart(app);
        assertFalse(app.shows("Watchlist is locked"));
    }

    @Test
    public void themeIsSavedAppliedAndReadBackAfterRestart() throws Exception {
        AppDriver app = AppDriver.start();
        int light = ((TextView) app.find("Theme")).getCurrentTextColor();
        app.click("Theme");
        assertTrue(app.shows("THEME APPEARANCE"));
        app.click("Dark");
        assertEquals("dark", file(app, "watchlist_theme.json").getString("theme"));
        app = restart(app);
        int dark = ((TextView) app.find("Theme")).getCurrentTextColor();
        // The restarted app reads the theme file and colours the Theme label with the dark
        // scheme's onSurfaceVariant.
        assertEquals(UiComposer.argb(ThemeColors.dark().onSurfaceVariant), dark);
        assertFalse(light == dark);
        app.click("Theme");
        // Selected must come two texts after Dark in screen order, marking Dark as the chosen
        // option.
        assertEquals(2, app.texts().indexOf("Selected") - app.texts().indexOf("Dark"));
    }
}
