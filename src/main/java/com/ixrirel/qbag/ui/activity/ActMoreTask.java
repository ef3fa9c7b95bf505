/*
 * Shows the user's coin balance, a sign-in row and a task list, and takes a chosen task through
 * fetch, perform and complete. query asks the presenter for the balance, the sign task and, only
 * when App's bank-card value is "0", the task list; every reply comes back through onSuccess,
 * which dispatches on the reply's runtime type. Clicking a task with status "1" calls loadTask,
 * and the "get_task_success" reply runs handleTaskClick, which picks a full-screen or reward ad, a
 * mini program, a browser page or ActFullScreenDrawVideo. Ads report completion when closed, mini
 * program and browser tasks report it from onResume through pendingTaskId, and the video screen
 * leads to a reload through onActivityResult with request code 550. currentTask is the shared
 * state that all these later callbacks read, and "complete_task_success" shows the reward dialog
 * and reloads.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.PreExChange;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;
import com.ixrirel.qbag.ui.view.ViewTaskList;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.WxMiniProgramHelper;
import com.ixrirel.qbag.util.ad.TTAdManager;

import java.util.List;

/**
 * 更多任务
 */

public class ActMoreTask extends BaseActivity<QbagPresenter> implements BianPeopleView {

    /**
     * Holds the sign-task row and the task rows; query clears it before each reload so rows are
     * not added twice.
     */
    @BindView(R.id.mViewTask)
    ViewTaskList mViewTask;
    @BindView(R.id.mGoldNum)
    TextView mGoldNum;

    /**
     * Set on every task click and read later by the ad callbacks, onResume and the completion
     * reply, so a newer click changes which task those callbacks complete and which coin amount
     * the dialog shows.
     */
    private Task currentTask;
    /**
     * Nonzero only after a mini program or browser task was launched; onResume completes the task
     * and sets it back to 0, so 0 means nothing is pending.
     */
    private int pendingTaskId;
    private SignTask signTask;
    @Override
    protected int getLayout() {
        return R.layout.activity_more_task;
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
    public void showCode(int code, String msg) {
        showMsg(msg);
    }

    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("赚环保豆");
        setDarkMode();
        query(true);
    }

    /**
     * Runs only after the server accepts the task. The name is checked before the type, so a task
     * named like one of the two ads takes the ad path whatever its type.
     */
    private void handleTaskClick() {
        if (currentTask == null){
            showError("网络繁忙，请稍后重试！");
            return;
        }
        if (currentTask.getName().equals("全屏视频")){
            // Only the "adClose" reply completes the task and "error" shows a message; any other
            // reply is ignored.
            new TTAdManager(mContext,true).loadFullScreenVideoAd("YOUR_FULL_SCREEN_AD_SLOT_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data){
                        case "adClose":
                            mPresenter.completeTask(currentTask.getId()+"");
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                    }
                }
            });
        }else if (currentTask.getName().equals("激励视频")){
            new TTAdManager(mContext,true).loadRewardVideoAd("YOUR_REWARD_AD_SLOT_ID", 1, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    switch (data){
                        case "adClose":
                            mPresenter.completeTask(currentTask.getId()+"");
                            break;
                        case "error":
                            showError("视频加载失败，请稍后重试！");
                            break;
                    }
                }
            });
        }else if (currentTask.getType() == 6){
            //如果有小程序就跳转
            showLoading();
            // With no param nothing is opened and pendingTaskId is left alone, so no completion is
            // sent on return.
            if (currentTask.getParam() != null){
                Task.ParamBean paramBean = currentTask.getParam();
                WxMiniProgramHelper.getInstance(mContext).launchMiniProgram("YOUR_WX_APP_ID", paramBean.getOriginal_id(), paramBean.getPath());
                // Set after the launch so that coming back to this screen makes onResume send
                // completeTask.
                pendingTaskId = currentTask.getId();
            }
            cancelLoading();
        }else if (currentTask.getType() == 7){
            showLoading();
            if (currentTask.getParam() != null){
                Task.ParamBean paramBean = currentTask.getParam();
                AndroidUtil.openInBrowser(mContext,paramBean.getUrl());
                pendingTaskId = currentTask.getId();
            }
            cancelLoading();
        }else {
            // Any other type plays in a separate screen under request code 550; the list is
            // reloaded only if that screen returns RESULT_OK.
            Intent intent =new Intent(mContext, ActFullScreenDrawVideo.class);
            intent.putExtra("task",currentTask);
            startActivityForResult(intent,550);
        }
    }

    /**
     * currentTask is assigned before the null check, so a null task also clears the task that
     * later callbacks would use.
     */
    private void showTaskList(List<Task> tasks) {
        mViewTask.bindTasks(tasks, new ViewTaskList.TaskClickListener() {
            @Override
            public void onTaskClick(Task task) {
                currentTask = task;
                if (task == null){
                    showError("网络繁忙，请稍后重试！");
                    return;
                }
                int taskType = task.getType();
                String status = task.getStatus();
                // Only status "1" starts a task; clicks on rows with any other or an empty status
                // do nothing.
                if (!MiscUtil.isEmpty2(status) && status.equals("1")){
                    // The presenter's "get_task_success" reply arrives in onSuccess, which then
                    // calls handleTaskClick.
                    mPresenter.loadTask(task.getId()+"");
                }
            }
        });
    }

    /**
     * misc decides whether the loading indicator is shown: true on first entry, false for the
     * silent reloads after a result or completion.
     */
    private void query(boolean misc) {
        if (misc){
            showLoading();
        }
        mViewTask.removeAllViews();
        mPresenter.loadPreExchange();
        mPresenter.loadSignTask();
        String alipays = App.getInstance().getBankCard();
        // For any other bank-card value the task list is not requested, so only the sign row and
        // balance appear.
        if (alipays.equals("0")){
            mPresenter.loadTaskList("0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 550 is used both by the video task screen and by the ActMyGold screen
        // opened from the sign row.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the list as it is.
        if (requestCode == 550 && resultCode == RESULT_OK){
            query(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the mini program or browser opened in
        // handleTaskClick.
        if (pendingTaskId != 0){
            mPresenter.completeTask(currentTask.getId() +"" );
            pendingTaskId = 0;
        }
    }

    /**
     * Replies are told apart by runtime type: a List is the task list, a String is a step marker,
     * and SignTask and PreExChange are the sign row and balance. The List cast is unchecked and
     * assumes Task elements.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof List){
            List<Task> tasks = (List<Task>) o;
            showTaskList(tasks);
        }else if (o instanceof String){
            if (o.toString().equals("get_task_success")){
                handleTaskClick();
            }else if (o.toString().equals("complete_task_success")){
                Intent intent = new Intent(mContext,ActFinishedPlayVideoDialog.class);
                // The coin amount comes from currentTask, so it matches the completed task only
                // while no other task was clicked in between.
                intent.putExtra("msg",""+currentTask.getGoldCoin());
                startActivity(intent);
                query(false);
            }
        }else if (o instanceof SignTask){
            SignTask signTask = (SignTask) o;
            this.signTask = signTask;
            if (signTask != null){
                // The sign row opens ActMyGold under request code 550, so returning with RESULT_OK
                // reloads this screen.
                mViewTask.bindSignTask(signTask, new ViewTaskList.TaskClickListener() {
                    @Override
                    public void onTaskClick(Task task) {
                        Intent intent = new Intent(mContext,ActMyGold.class);
                        startActivityForResult(intent,550);
                    }
                });
            }
        }else if (o instanceof PreExChange){
            PreExChange preExChange = (PreExChange) o;
            if (preExChange != null){
                mGoldNum.setText("" + preExChange.getGoldCoin());
            }
        }
    }

    @Override
    public void showWxPayBean(WxPayBean bean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean bean) {

    }

    @Override
    public void showBindResult(int code, String msg, String taskId) {

    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> beans) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> beans) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> beans) {

    }
}
