/*
 * Runs MainActivity under Robolectric and acts on its view tree the way a user would. start
 * registers the media provider, builds the activity and settles, and every click or type settles
 * afterwards, so assertions see the screen after the resulting work. Lookups walk the decor view
 * depth first and skip any view that is not VISIBLE together with its subtree. restart-style code
 * elsewhere may fill controller and activity itself.
 */
package app.watchlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a person would: start it, read the screen, type, click, wait for the work to settle. */
public final class AppDriver {
    public ActivityController<MainActivity> controller;
    public Activity activity;

    public static AppDriver start() {
        // The device's media provider, which the backup code reaches through MediaStore.
        if (Robolectric.setupContentProvider(MediaStoreProvider.class, "media") == null) {
            throw new IllegalStateException("media provider");
        }
        AppDriver driver = new AppDriver();
        driver.controller = Robolectric.buildActivity(MainActivity.class).setup();
        driver.activity = driver.controller.get();
        driver.settle();
        return driver;
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** Runs the main looper, the debounce delays and the IO work until nothing is left to do. */
    public void settle() {
        // Forty rounds of 500 ms advance the virtual clock by 20 seconds in all, so posts delayed
        // up to that long come due. The short real sleep between rounds lets work on other threads
        // post its results before the next round.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    /**
     * Texts come out in depth-first order, so index gaps between labels follow the tree order;
     * empty texts are left out.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public boolean shows(String text) {
        for (String s : texts()) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** What a person can touch: the open dialog's layer (its backdrop takes the clicks), else the whole screen. */
    private View touchable() {
        ViewGroup host = first(root(), ComposeHostView.class);
        // More than one child means a layer sits above the content, and the last child is taken as
        // the topmost; with one child or no host, the whole decor view is searched.
        return host != null && host.getChildCount() > 1 ? host.getChildAt(host.getChildCount() - 1) : root();
    }

    /** The n-th visible view, among those a person can touch now, whose text or content description equals the given text. */
    public View find(String text, int n) {
        List<View> found = new ArrayList<>();
        find(touchable(), text, found);
        // n counts from zero, so n = 1 needs two matches; the error lists every visible text.
        if (found.size() <= n) {
            throw new AssertionError("no view \"" + text + "\" (#" + n + ") on screen: " + texts());
        }
        return found.get(n);
    }

    public View find(String text) {
        return find(text, 0);
    }

    private static void find(View view, String text, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : null;
        // String.valueOf turns a null hint or description into "null"; a view is added once even
        // if several of its fields match.
        boolean hint = view instanceof EditText && text.contentEquals(String.valueOf(((EditText) view).getHint()));
        if ((label != null && text.contentEquals(label)) || text.contentEquals(String.valueOf(view.getContentDescription())) || hint) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, out);
            }
        }
    }

    /** Clicks the view or the nearest clickable parent, then lets the work settle. */
    public void click(String text, int n) {
        View view = find(text, n);
        // Climbs the parents until one is clickable, so a click on a label reaches the row or
        // button that holds the handler.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not clickable");
        }
        view.performClick();
        settle();
    }

    public void click(String text) {
        click(text, 0);
    }

    /** Types into the text field found by its hint, current text, label or placeholder (the nearest EditText). */
    public void type(String field, String value) {
        EditText edit = null;
        // Starting at the matched view and moving outward, the first EditText in any ancestor's
        // subtree is taken, so a label beside a field resolves to that field.
        for (View up = find(field); edit == null && up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            edit = first(up, EditText.class);
        }
        edit.setText(value);
        settle();
    }

    /** The first view of the given type in view's tree, depth first, or null. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void screenshot(String path) throws Exception {
        View root = root();
        // A view that was never laid out has zero width or height, which createBitmap rejects, so
        // each side is at least one pixel.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
