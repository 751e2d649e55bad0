/*
 * NATIVE graphics makes Robolectric draw real pixels for the screenshot. The run asserts nothing
 * and fails only if starting or writing throws.
 */
package app.watchlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric (the host), prints the texts on screen and writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver app = AppDriver.start();
        for (String text : app.texts()) {
            System.out.println(text);
        }
        // The relative "target" folder must exist before the PNG is written.
        new java.io.File("target").mkdirs();
        app.screenshot("target/screenshot.png");
        System.out.println("screenshot: target/screenshot.png");
    }
}
