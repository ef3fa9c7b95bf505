/*
 * Full-screen activity that shows content for a Task and runs a countdown that completes the task
 * when it ends. After the Task is read from the intent, the overlay permission is checked or
 * requested. init then shows a floating ChatView, starts a Countdown for type 1 tasks or for
 * incomplete type 2 tasks, and puts a content fragment chosen by task type into frameLayout. The
 * countdownTimer field is shared by the ChatView, the draw-widget listener (which pauses, resumes
 * or restarts it as videos play) and the teardown paths. When the count completes, the presenter
 * is asked to complete the task, and onSuccess then opens the finish dialog.
 */
package com.ixrirel.qbag.ui.activity.ttsdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.novel.pangolin.c_2;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.activity.ActFinishedPlayVideoDialog;
import com.ixrirel.qbag.ui.view.ChatView;
import com.ixrirel.qbag.util.Countdown;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.ad.AdSdkManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements BianPeopleView so the presenter can report back; of its callbacks only showCode and
 * onSuccess do anything here.
 */
public class ActFullScreenDrawVideo extends BaseActivity<QbagPresenter> implements BianPeopleView {

    /**
     * Built only for types 2 and 3; it stays null for type 1 or when creation fails, and onDestroy
     * destroys it when set.
     */
    IDPWidget drawWidget;

    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.group_view)
    LinearLayout mGroupView;

    /**
     * Read from the intent in getBundle; every later method assumes it is non-null, which
     * initEventAndData ensures by returning early.
     */
    private Task task;
    private ChatView chatView;
    /**
     * Single shared timer, created by startCountdown and set to null by releaseTimer, so every
     * user checks for null first.
     */
    private Countdown countdownTimer;
    /**
     * Copied from the task in getBundle and only used as the "msg" extra of the finish dialog.
     */
    private int goldCoin;
    /**
     * Copied from task.getDuration() and used as the number of one-second ticks in startCountdown.
     */
    private int duration;



    @Override
    protected boolean canSwipeBackEnable() {
        return false;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Only logs; the timer is not paused by this hook.
        DebugLog.logDebug("onUserLeaveHint onUserLeaveHint");
    }

    private boolean isTaskIncomplete() {
        // True while completions are below the allowed count: 2 of 3 gives true, 3 of 3 gives
        // false.
        return task.getCompleteTimes() < task.getTime();
    }

    private void hideChatAndStopTimer() {
        if (chatView != null) {
            // The chat view is released only while attached to a window, so calling this after it
            // has been detached leaves it alone.
            if (chatView.isAttachedToWindow()) {
                chatView.release();
            }
        }
        releaseTimer();
    }

    private void releaseTimer() {
        if (countdownTimer != null) {
            // Stop, reset, then drop the reference; because the field becomes null, a repeated
            // call does nothing.
            countdownTimer.stop();
            countdownTimer.reset();
            countdownTimer = null;
        }
    }

    private void init() {
        // The ad SDK is initialised with the application context before any widget is requested
        // from AdSdkManager below.
        AdSdkManager.getInstance().initSdk(App.getInstance(),null);

        DebugLog.logDebug("TASK======"+task.getType());
        // Type 1 starts its countdown before the ChatView exists, so startCountdown skips its
        // label step and the timer is handed to show() instead.
        if (task.getType()==1) {
            startCountdown();
        }
        chatView = ChatView.getInstance(this).show(task, countdownTimer, null);
        // The timer pauses when the chat view reports it is in the foreground and resumes when it
        // reports it is not.
        chatView.setOnShowListener(new ChatView.ShowListener() {
            @Override
            public void onForegroundChanged(boolean isForeground) {
                if (countdownTimer != null) {
                    if (!isForeground) {
                        countdownTimer.resume();
                    } else {
                        countdownTimer.pause();
                    }
                }
            }
        });

        // Type 2 gets its countdown only here, after the view exists, so its initial label is set
        // and the timer is attached with setTimer.
        if (isTaskIncomplete()) {
            chatView.showView();
            if (task.getType()==2) {
                startCountdown();
                chatView.setTimer(countdownTimer);
            }
        } else {
            // For a task that is already complete, any type 1 timer is reset and released and the
            // chat view is hidden, but the content fragment is still loaded below.
            if (countdownTimer != null) {
                countdownTimer.reset();
            }
            hideChatAndStopTimer();
        }

        // The type picks the content fragment; any other type leaves frameLayout empty and
        // drawWidget null.
        switch (task.getType()) {
            case 1:
                zijiAd();
                break;
            case 2:
                yiMeiAd();
                break;
            case 3:
                ttAd();
                break;
        }
    }

    private void ttAd() {
        drawWidget = getDefaultDrawWidget();
        // A null widget from createNewsTab leaves the container empty without an error message.
        if (drawWidget == null) {
            return;
        }
        // commitAllowingStateLoss does not throw when state has already been saved, and init can
        // also run from onActivityResult.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, drawWidget.getFragment())
                .commitAllowingStateLoss();
    }

    private void zijiAd() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, c_2.a.b())
                .commitAllowingStateLoss();
    }

    private void yiMeiAd() {
        drawWidget = createDrawWidget();
        // createDrawWidget has already shown an error when it returns null.
        if (drawWidget == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, drawWidget.getFragment())
                .commitAllowingStateLoss();
    }

    private IDPWidget getDefaultDrawWidget() {
        return AdSdkManager.getInstance().createNewsTab();
    }

    private void startCountdown() {
        // Ticks one second apart with no initial delay, duration times: a duration of 30 gives 30
        // ticks. Each tick updates the label, an error shows a load failure, and completion
        // completes the task.
        Countdown.Builder builder = Countdown.builder();
        builder.setInitialDelay(0);
        builder.setPeriod(1);
        builder.setCount(duration);
        builder.setUnit(TimeUnit.SECONDS);
        builder.setOnNext(this::updateCountdownText);
        builder.setOnError(this::showLoadError);
        builder.setOnComplete(() -> {
            onCountdownFinished();
        });
        countdownTimer = builder.build();

        // Sets the label before the first tick, from task.getDuration() and the gold coin count,
        // e.g. "30s 领5环保豆".
        if (chatView != null && task != null) {
            chatView.setTimer(task.getDuration() + "s 领" + task.getGoldCoin() + "环保豆");
        }
    }

    private void updateCountdownText(Long introspective) throws Exception {
        String showText = introspective + "";
        // Pads single-digit values, so 7 becomes "07s" and 12 stays "12s", followed by the task's
        // coin count.
        if (introspective < 10) {
            showText = "0" + introspective;
        }
        if (chatView != null) {
            chatView.setTimer(showText + "s 领" + task.getGoldCoin() + "环保豆");
        }
    }

    private void showLoadError(Throwable throwable) throws Exception {
        showError("加载失败:" + throwable.getMessage());
    }

    private void onCountdownFinished() throws Exception {
        // Sends the task id as a string; the finish dialog opens from onSuccess, not here.
        mPresenter.completeTask(task.getId() + "");
        hideChatAndStopTimer();
    }

    private void openFinishDialog() {
        // The chat view and timer are released before the dialog activity starts. That activity
        // gets the coin count as "msg" under request code 2, which onActivityResult here does not
        // act on.
        hideChatAndStopTimer();
        Intent intent = new Intent(mContext, ActFinishedPlayVideoDialog.class);
        intent.putExtra("msg", goldCoin + "");
        startActivityForResult(intent, 2);
    }

    public IDPWidget createDrawWidget() {
        AdSdkManager admanager = AdSdkManager.getInstance();
        // Without a factory no widget can be built, so an error is shown and null returned;
        // yiMeiAd then leaves the container empty.
        if (admanager.getFactory() == null) {
            showError("加载失败");
            return null;
        }
        // No ad offset, content type 1, no guide, and the close button hidden with no listener.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .showGuide(false)
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> datas) {
                        // Logs each returned item by index; a null list is ignored.
                        if (datas == null) {
                            return;
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            logDrawEvent("onDPRequestSuccess i = " + i + ", map = " + datas.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // A failed request pauses the timer; the map may be null, in which case
                        // only the code and message are logged.
                        if (countdownTimer != null) {
                            countdownTimer.pause();
                        }
                        if (map == null) {
                            logDrawEvent("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logDrawEvent("onDPRequestFail " + " code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logDrawEvent("onDPRequestStart");
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        if (map == null) {
                            return;
                        }
                        logDrawEvent("onDPPageChange: " + position + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logDrawEvent("onDPVideoOver map = " + map.toString());
                        // Both video-over and completion pause the timer; a later play or continue
                        // event resumes it.
                        if (countdownTimer != null) {
                            countdownTimer.pause();
                        }
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        // A pause is only logged; the timer keeps running through it.
                        logDrawEvent("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPPageChange(int position) {
                        logDrawEvent("onDPPageChange: " + position);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logDrawEvent("onDPVideoCompletion map = " + map.toString());
                        if (countdownTimer != null) {
                            countdownTimer.pause();
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        logDrawEvent("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logDrawEvent("onDPVideoContinue map = " + map.toString());
                        if (countdownTimer != null) {
                            countdownTimer.resume();
                        }
                    }

                    @Override
                    public void onDPReportResult(boolean isSucceed) {
                        logDrawEvent("onDPReportResult isSucceed = " + isSucceed);
                    }

                    @Override
                    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
                        logDrawEvent("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState pageState) {
                        logDrawEvent("onDPPageStateChanged pageState = " + pageState.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logDrawEvent("onDPVideoPlay map = " + map.toString());
                        // Resumes the timer if it is paused and otherwise calls restart; this is
                        // the only listener event that restarts the count.
                        if (countdownTimer != null) {
                            if (countdownTimer.isPaused()) {
                                countdownTimer.resume();
                            } else {
                                countdownTimer.restart();
                            }
                        }
                    }

                    @Override
                    public void onDPClose() {
                        logDrawEvent("onDPClose");
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logDrawEvent("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }


                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logDrawEvent("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logDrawEvent("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logDrawEvent("onDPClickAuthorName map = " + map.toString());
                    }
                });
        IDPWidget widget = admanager.createDrawWidget(params);
        return widget;

    }

    private void logDrawEvent(String msg) {
        // Every listener event goes through DebugLog with the same fixed prefix.
        DebugLog.logDebug("cccccccccc=" + msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_full_screen_draw_video;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // getBundle shows its own error dialog; returning here keeps init, which dereferences
        // task, from running.
        getBundle();
        if (task == null) {
            return;
        }
        showTitleBack();
        setTitleText(task.getName() + "赚环保豆");
        setDarkMode();
        // Decides when init runs: at once if the permission is granted, otherwise after the
        // settings screen returns.
        checkOverlayPermission();
    }

    private void getBundle() {
        if (getIntent() != null) {
            // The task arrives as a Parcelable extra under the key "task".
            task = getIntent().getParcelableExtra("task");
        }
        // Only the null case is handled here; the fields below are read after this check.
        if (task == null) {
            showDialogFinishAct("未知的任务！");
            return;
        }
        duration = task.getDuration();
        goldCoin = task.getGoldCoin();
    }

    private boolean hasOverlayPermission() {
        // Settings.canDrawOverlays exists from API 23; below that this method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(App.getInstance());
        }
        return true;
    }

    public void checkOverlayPermission() {
        if (!hasOverlayPermission()) {
            // Opens the system overlay settings page for this app's package with request code 100,
            // which onActivityResult handles.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +
                    getPackageName()));
            startActivityForResult(intent, 100);
        } else {
            init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // init runs whether or not the user granted the permission; a denial only shows a
            // warning dialog first.
            if (hasOverlayPermission()) {
                init();
            } else {
                showIconDialog("授权失败", "悬浮窗口授权失败，部分功能无法正常使用，请开启！", 0);
                init();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only types 2 and 3 create a widget, so it can be null here.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void finish() {
        // The chat view and timer are released on every call, and RESULT_OK is set whether or not
        // the task was completed.
        hideChatAndStopTimer();
        releaseTimer();
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void showCode(int code, String msg) {
        showError(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        // Successful task completion opens the finish dialog, which also releases the chat view
        // and timer.
        openFinishDialog();
    }

    /**
     * The remaining BianPeopleView callbacks are empty; this screen does not use those results.
     */
    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> datalist) {

    }

    @Override
    public void showBindResult(int code, String bind_shedule_bus, String bind_shedule_bus1) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> datalist) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> datalist) {

    }
}
