package com.ixrirel.qbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ActMain;
import com.api.ApiClient;
import com.ixrirel.qbag.data.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.AppServer;
import server.FarmServer;

/** What the phone gives the app under Robolectric: the stand-in servers and the running task. */
public final class Host {
    public final AppServer app = new AppServer();
    public final FarmServer farm = new FarmServer();

    /** Starts both servers on free local ports and points the app and the farm module at them. */
    public Host() throws IOException {
        app.start(0);
        farm.start(0);
        AppConfig.siteUrl = app.url();
        AppConfig.attachUrl = app.url();
        AppConfig.registerUrl = app.url() + "/register/register.html";
        ApiClient.baseUrl = farm.url() + "api/";
        ActMain.animUrl = farm.url() + "assets/";
        topActivity(com.ixrirel.qbag.ui.activity.ActSplash.class);
    }

    /** A phone lists the app's own task, with the activity on top. */
    public static void topActivity(Class<?> activity) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, activity);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** Runs the main looper, with its clock, until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Lets replies in flight arrive: a second of running the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Opens the screen that the activity started last, as the system would; it must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        topActivity(screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public void stop() {
        app.stop();
        farm.stop();
    }
}
