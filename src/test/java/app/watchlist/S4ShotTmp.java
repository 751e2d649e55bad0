package app.watchlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class S4ShotTmp {
    @Test
    public void shots() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("Theme");
        app.screenshot("/tmp/s4/theme-light.png");
        app.click("Dark");
        app.screenshot("/tmp/s4/theme-dark.png");
        app.click("Labs");
        app.type("PIN (4\u20136 digits)", "1234");
        app.type("Confirm PIN", "1234");
        app.click("Save PIN");
        app.click("Lock Now");
        app.type("PIN (4\u20136 digits)", "1111");
        app.click("Unlock");
        app.screenshot("/tmp/s4/gate.png");
        System.out.println("GATE " + app.texts());
    }
}
