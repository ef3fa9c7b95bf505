/*
 * Shows a draggable floating tip window over other apps and keeps it in step with whichever
 * activity is on top. show inflates the tip layout into this single shared view and adds it to the
 * WindowManager as an overlay at the right edge. It then starts a Timer that reads the top
 * activity every 500 ms and, depending on the task type, starts, resumes or pauses the Countdown
 * callback and posts codes to the handler. The handler applies those codes on the looper of the
 * thread that built the view: 1 sets the tip text, 2 hides and 3 shows. Touch handling drags the
 * window and snaps it to the nearer side, and release stops the timer and removes the window so
 * show can add it again.
 */
package com.ixrirel.qbag.ui.view;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.util.Countdown;
import com.ixrirel.qbag.util.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatView extends RelativeLayout {
    private Timer timer;
    private View.OnClickListener clickListener;
    private TextView tipView;
    private Countdown callback;
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private float downX, downY, rawX, rawY;
    private boolean dragging;
    private int iconSize;
    private int screenWidth;
    private int screenHeight;
    /**
     * Static, so it stays true until release clears it; while it is true, show returns without
     * adding a second window.
     */
    public static boolean isShowing;
    private static List<String> homeActivities = new ArrayList<>();
    private static List<String> allowedActivities = new ArrayList<>();

    static {
        // 添加任意位置都要显示悬浮窗的页面
        allowedActivities.add("com.bytedance.novel.view.NovelReaderActivity");
        allowedActivities.add("com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo");
        allowedActivities.add("com.bytedance.android.livesdk.open.DefaultLivePlayerActivity");
        allowedActivities.add("com.bytedance.novel.channel.NovelWebActivity");
        allowedActivities.add("com.ss.android.ugc.aweme.openauthorize.AwemeAuthorizedActivity");
        homeActivities.add("ActMain");

    }


    private ShowListener showListener;

    /**
     * Matched as a prefix of the top activity's class name, so any activity in this package counts
     * as allowed.
     */
    private String adPackage = "com.bytedance.sdk.openadsdk";


    /**
     * Private so instances come only from getInstance; the context is kept for inflating the
     * layout and reaching system services.
     */
    private ChatView(Context context) {
        super(context);
        DebugLog.logDebug("IMMMMMMMMM-----");
        this.context = context;
        isAttachedToWindow();

    }

    /**
     * Uses the view's on-screen left edge: with screenWidth 1080, an x of 400 is below 540 and
     * snaps left, while 700 snaps right.
     */
    private void snapToEdge() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        if (location[0] < screenWidth / 2) { // 如果在屏幕左侧
            moveToSide(0); // 移动到左侧
        } else { // 如果在屏幕右侧
            moveToSide(1); // 移动到右侧
        }
    }

    /**
     * Maps densityDpi to the icon size in pixels used for centring, the drag threshold and edge
     * snapping; for example, 480 falls past 320 and gives 168, and 160 gives 56.
     */
    private int iconSizeForDensity(int density) {
        DebugLog.logDebug(density + "densityDpi");
        if (density <= 120) { // LDPI
            return 48;
        } else if (density <= 160) { // MDPI
            return 56;
        } else if (density <= 240) { // HDPI
            return 96;
        } else if (density <= 320) { // XHDPI
            return 144;
        } else { // XXHDPI 和更高
            return 168;
        }
    }

    /**
     * Double-checked locking on the class; the first context passed is kept, and later calls
     * return the same view whatever context they pass.
     */
    public static ChatView getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatView.class) {
                if (instance == null) {
                    instance = new ChatView(context);
                }
            }
        }
        return instance;
    }

    public static ChatView instance;

    public String getCurrentActivityName() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the topmost task; with none, the name is empty.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0) == null || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    public void hide() {

        setVisibility(GONE);
    }


    int activityFlag = 0;
    private String currentActivity;
    private Task task;

    /**
     * Stores the task and listeners even when it returns early, and resets activityFlag so the tip
     * text is set again until the target activity is seen. Returns null without a context, and
     * returns this without adding anything when the view is already attached or isShowing is set.
     */
    public ChatView show(Task task, Countdown callback, View.OnClickListener clickListener) {
        this.task = task;
        activityFlag = 0;
        this.callback = callback;
        this.clickListener = clickListener;
        if (context == null) {
            return null;
        }
        if (isAttachedToWindow() || isShowing) {
            DebugLog.logDebug("IMMMMMMMMM");
            return this;

        }
        // Inflated without a parent so it can be added to this layout after removeAllViews clears
        // any earlier content.
        View chatLayout = LayoutInflater.from(context).inflate(R.layout.layout_view_chat, null);
        LinearLayout layout = chatLayout.findViewById(R.id.layout_view_chat);
        tipView = chatLayout.findViewById(R.id.tv_tip);
        // The tip shows the task's duration and coin amount until message 1 replaces the text.
        tipView.setText(this.task.getDuration() + "s 领" + this.task.getGoldCoin() + "环保豆");
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        iconSize = iconSizeForDensity(context.getResources().getDisplayMetrics().densityDpi);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0,
                0, PixelFormat.TRANSPARENT);
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With RIGHT|TOP gravity, x is the distance from the right edge and y the distance from
        // the top; updatePosition and moveToSide rely on this.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        // Not focusable, so key input and focus stay with the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Centres the icon vertically: a 1920 px screen and a 168 px icon give (1920 - 168) >> 1 =
        // 876.
        layoutParams.y = (screenHeight - iconSize) >> 1;
        removeAllViews();
        addView(chatLayout);
        windowManager.addView(this, layoutParams);
        isShowing = true;
        this.task.getDuration();
        int type = this.task.getType();
        timer = new Timer();

        // Runs on the Timer's own thread, at once and then every 500 ms; visibility and text
        // changes go through handler messages instead of being made here.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (ChatView.this) {

                // Type 1 tracks the novel reader: seeing it sets activityFlag and starts or
                // resumes the countdown. Leaving it after that pauses the countdown, while before
                // the first visit message 1 keeps setting the tip text.
                if (type == 1) {
                    currentActivity = getCurrentActivityName();
                    if (currentActivity.equals("com.bytedance.novel.view.NovelReaderActivity")) {
                        activityFlag = 1;
                        if (isNotForeground()) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(3);

                        }
                        if (ChatView.this.callback != null) {
                            if (ChatView.this.callback.isPaused()) {
                                ChatView.this.callback.resume();
                            } else {
                                ChatView.this.callback.start();
                            }
                        }
                    } else {
                        if (activityFlag == 0) {
                            handler.sendEmptyMessage(1);
                        } else {
                            if (ChatView.this.callback != null) {
                                ChatView.this.callback.pause();
                            }
                        }
                        if (isNotForeground()) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(3);

                        }
                    }
                } else {
                    // Other types only start or resume the countdown on the full-screen video
                    // activity; visibility messages are sent only while another activity is on
                    // top, so the window keeps its last visibility there.
                    currentActivity = getCurrentActivityName();
                    if (currentActivity.equals("com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo")) {
                        activityFlag = 1;
                        if (ChatView.this.callback != null) {
                            if (ChatView.this.callback.isPaused()) {
                                ChatView.this.callback.resume();
                            } else {
                                ChatView.this.callback.start();
                            }
                        }
                    } else {
                        if (isNotForeground()) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }
                }


                }
            }
        }, 0, 500);
        return this;

    }

    /**
     * True when the app process is not in the foreground, or when the top activity is neither
     * listed nor from the ad package; the timer hides the window through message 2 in that case.
     */
    private boolean isNotForeground() {
        return !isAppInForeground() || !isTopActivityAllowed();
    }

    /**
     * Built during construction with that thread's looper, so hide, showView and setTimer run on
     * whichever thread first called getInstance.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setTimer("阅读小说获得环保豆");
                    break;
                case 2:
                    hide();
                    break;
                case 3:
                    showView();
                    break;
            }
        }
    };

    /**
     * @return 当前应用是在前台还是后台
     */
    public boolean isAppInForeground() {
        // Matches only the process named after the package with IMPORTANCE_FOREGROUND; a null
        // process list counts as background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess.processName.equals(packageName) && runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    public void logBackgroundState() {

        if (isNotForeground()) {
            DebugLog.logDebug("isAppOnForeground");
        }
    }

    /**
     * Synchronized on this view, which is the same lock held by the timer body and by release.
     */
    private synchronized boolean isTopActivityAllowed() {
        String className = getCurrentActivityName();
        DebugLog.logDebug("currentActivity=" + className);
        // Allowed when the top activity is in allowedActivities or is any class under the ad SDK
        // package; never when there is no top activity.
        return !className.isEmpty() && (allowedActivities.contains(className) || className.startsWith(adPackage));
    }

    /**
     * Each layout pass reports the current not-in-foreground state to the ShowListener when one is
     * set.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        DebugLog.logDebug("currentActivity-------onLayout" + getCurrentActivityName());
        super.onLayout(changed, left, top, right, bottom);

        if (showListener != null) {
            showListener.onForegroundChanged(isNotForeground());
        }
        logBackgroundState();
    }

    private void updatePosition() {
        // x is counted from the right edge because of gravity RIGHT. Adding the touch offset
        // inside the view and subtracting the view width keeps the finger on the same spot.
        layoutParams.x = (int) (screenWidth - rawX + downX - getWidth());
        // y follows the finger, minus its offset inside the view and a further screenHeight / 25;
        // for example, 1920 / 25 = 76 px with integer division.
        layoutParams.y = (int) (rawY - downY - screenHeight / 25);
        windowManager.updateViewLayout(this, layoutParams);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen-relative and are recorded for every action so updatePosition
        // uses the latest ones.
        rawX = event.getRawX();
        rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updatePosition();
                    dragging = true;
                } else {
                    // A move counts as a drag only once it passes a third of the icon size from
                    // the press point, for example 56 px for a 168 px icon; smaller moves leave
                    // the window where it is.
                    if (Math.abs(downX - event.getX()) > iconSize / 3
                            || Math.abs(downY - event.getY()) > iconSize / 3) {
                        updatePosition();
                        dragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The listener is cleared or restored before super.onTouchEvent handles the
                // release, which decides whether this release fires a click, so a drag never
                // triggers clickListener.
                if (dragging) {
                    snapToEdge();
                    setOnClickListener(null); // Disable the click temporarily
                } else {
                    setOnClickListener(clickListener); // Restore the click
                }
                // Reset so the next gesture starts as a tap until it passes the threshold.
                dragging = false;
                downY = 0;
                downX = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only makes the view visible, and only while it is attached; it never re-adds a window that
     * release removed.
     */
    public void showIfInForeground() {
        if (isAppInForeground() && isTopActivityAllowed()) {
            DebugLog.logDebug("！isAppOnForeground");
            if (isAttachedToWindow()) {
                showView();
            }
        }
    }


    /**
     * Because x counts from the right, side 0 puts the icon at the left edge with x = screenWidth
     * - iconSize, and side 1 puts it at the right edge with x = 0. Sides 3 and 4 move only y, and
     * any other value changes nothing but still updates the layout.
     */
    private void moveToSide(int side) {
        switch (side) {
            case 0: // 左
                layoutParams.x = screenWidth - iconSize;
                break;
            case 1: // 右
                layoutParams.x = 0;
                break;
            case 3: // 顶部
                layoutParams.y = 0;
                break;
            case 4: // 底部
                layoutParams.y = screenHeight - iconSize;
                break;
        }
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * isShowing is cleared first so a later show can add the window again. The window is removed
     * only while attached, and windowManager is then nulled; show rebuilds it together with new
     * layout params.
     */
    public synchronized void release() {
        // 隐藏视图和释放视图及相关的资源
        isShowing = false;
        if (callback != null) {
            callback.reset();
            callback = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

        }
        if (timer != null) {
            timer.cancel();
            timer = null;

        }
        hide();
        if (windowManager != null) {
            if (isAttachedToWindow()) {
                removeAllViews();
                windowManager.removeViewImmediate(this);
                windowManager = null;
            }
        }
    }


    public void showView() {
        setVisibility(VISIBLE);
    }

    public void setOnShowListener(ShowListener listener) {
        this.showListener = listener;
    }

    public interface ShowListener {
        void onForegroundChanged(boolean notForeground);
    }

    /**
     * Replaces the countdown the timer drives without restarting the timer.
     */
    public void setTimer(Countdown callback) {
        this.callback = callback;
    }

    /**
     * Needs tipView, so it must run after show has inflated the layout; message 1 calls it from
     * the handler.
     */
    public void setTimer(String time) {
        tipView.setText(time);
    }

    private CountDownTimer countDownTimer;
}
