package com.ixrirel.qbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.api.ApiClient;
import com.ixrirel.qbag.data.AppConfig;
import com.ixrirel.qbag.ui.activity.ActLogin;
import com.ixrirel.qbag.ui.activity.ActMain;

import io.reactivex.plugins.RxJavaPlugins;
import rx.plugins.RxJavaHooks;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.AppServer;
import server.FarmServer;

/**
 * What the phone gives the app under Robolectric: the stand-in servers and the running task. As a
 * test's {@code @Rule} it starts both servers on free local ports before each test, points the app
 * and the farm module at them, and stops them after.
 */
public final class Host extends ExternalResource {
    public final AppServer app = new AppServer();
    public final FarmServer farm = new FarmServer();

    @Override
    protected void before() throws IOException {
        app.start(0);
        farm.start(0);
        AppConfig.siteUrl = app.url();
        AppConfig.attachUrl = app.url();
        AppConfig.registerUrl = app.url() + "/register/register.html";
        ApiClient.baseUrl = farm.url() + "api/";
        com.ActMain.animUrl = farm.url() + "assets/";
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

    /**
     * Logs in with the phone number and an SMS code on the login screen, as a user does: asks for
     * a code (passing the slider check), types the code the server sent, and taps login. Returns
     * the main screen that the login opens.
     */
    public ActMain login(String mobile) throws InterruptedException {
        topActivity(ActLogin.class);
        ActLogin screen = Robolectric.buildActivity(ActLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_username)).setText(mobile);
        screen.findViewById(R.id.ck_pro).performClick();
        screen.findViewById(R.id.tv_reste).performClick();
        passCaptcha();
        waitFor(() -> app.smsCode(mobile) != null);
        ((EditText) screen.findViewById(R.id.et_vcode)).setText(app.smsCode(mobile));
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(screen::isFinishing);
        return next(screen, ActMain.class);
    }

    /** Drags the slider of the captcha dialog on screen until the block sits on the gap: the first drag passes. */
    public static void passCaptcha() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup captcha = dialog.findViewById(R.id.captcha);
        ViewGroup picture = (ViewGroup) captcha.getChildAt(0);
        View gap = picture.getChildAt(0);
        SeekBar slider = (SeekBar) captcha.getChildAt(1);
        float track = picture.getWidth() - gap.getWidth();
        int progress = Math.round(gap.getTranslationX() / track * slider.getMax());
        int width = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        float y = slider.getHeight() / 2f;
        float x = slider.getPaddingLeft() + (float) width * progress / slider.getMax();
        touch(slider, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), y);
        touch(slider, MotionEvent.ACTION_MOVE, x, y);
        touch(slider, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the slider check failed", dialog.isShowing());
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** As next, but returns the screen's controller, to pause and resume it as the user leaves and comes back. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        topActivity(screen);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * A finger drags the view down from its top and lets go (pull to refresh). Then the screen
     * draws its frames for a second, as a phone would: Robolectric draws none, so view animations
     * (the refresh spinner's, which starts the refresh at its end) would never end.
     */
    public static void pullDown(View view) {
        float x = view.getWidth() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, 0);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, x, i * view.getHeight() / 20f);
        }
        touch(view, MotionEvent.ACTION_UP, x, view.getHeight() / 2f);
        View root = view.getRootView();
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        for (int i = 0; i < 20; i++) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Drags a finger up across the view, as a user pulls a list past its end to load more. */
    public static void dragUp(View view) {
        // the screen is laid out as the user sees it (a list scrolled to its end) before the finger moves
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f, from = view.getHeight() * 0.8f, to = view.getHeight() * 0.2f;
        touch(view, MotionEvent.ACTION_DOWN, x, from);
        touch(view, MotionEvent.ACTION_MOVE, x, to);
        touch(view, MotionEvent.ACTION_UP, x, to);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxJavaHooks.reset();
        app.stop();
        farm.stop();
    }
}
