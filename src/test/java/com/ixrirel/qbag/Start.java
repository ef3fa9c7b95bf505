package com.ixrirel.qbag;

import com.ixrirel.qbag.ui.activity.ActSplash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (README): the stand-in servers, then the app under Robolectric from the
 * manifest's launcher through the real App, and a PNG of what the screen shows. Run it with
 * {@code mvn -B test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Rule
    public final Host host = new Host();

    @Test
    public void start() throws Exception {
        System.out.println("App server at " + host.app.url() + ", farm server at " + host.farm.url());
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Screen saved to " + Screens.save(splash, "start"));
    }
}
