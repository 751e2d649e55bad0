package app.watchlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class S2ProbeTest {
    @Test
    public void probe() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("Add");
        app.click("Web Series");
        app.type("Title", "Panchayat");
        System.out.println("FORM " + app.texts());
        app.screenshot("/tmp/s2/form.png");
        app.click("Pick Date");
        System.out.println("PICKER " + app.texts());
        for (android.view.View v = app.find("Select date"); v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            int[] at = new int[2]; v.getLocationOnScreen(at);
            System.out.println("UP " + v.getClass().getSimpleName() + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
        }
        app.screenshot("/tmp/s2/picker.png");
        app.click(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM uuuu", java.util.Locale.US)));
        app.screenshot("/tmp/s2/years.png");
        app.click("2024");
        app.click("15");
        app.click("Select");
        app.type("OTT Platform", "Ah");
        System.out.println("AFTER " + app.texts());
        app.screenshot("/tmp/s2/after.png");
    }
}
