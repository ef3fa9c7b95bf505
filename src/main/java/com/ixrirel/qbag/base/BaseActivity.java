/*
 * Base screen for the app's activities: onCreate installs the layout in one of two modes, reads
 * the login token, creates the message handler, and then init binds views, runs the subclass's
 * initInject, attaches the presenter and registers the activity with the application list before
 * initEventAndData runs. Loading, error and dialog requests become Message objects on
 * callbackHandler with type codes 1 (cancel loading), 2 (show loading) and 3 (dialog). Toolbar
 * helpers work only in mode 2, where initToolbar has filled the toolbar fields. onDestroy detaches
 * the presenter, unbinds views, dismisses the handler's dialogs and deregisters the activity.
 */
package com.ixrirel.qbag.base;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.subscriber.BaseHttpSubscriber;
import com.ixrirel.qbag.di.component.ActivityComponent;
import com.ixrirel.qbag.di.component.ActivityComponentImpl;
import com.ixrirel.qbag.di.module.ActivityModule;
import com.ixrirel.qbag.ui.activity.ActExChangeBag;
import com.ixrirel.qbag.ui.activity.ActWxLogin;
import com.ixrirel.qbag.ui.activity.ActivityMessageHandler;
import com.ixrirel.qbag.ui.view.ChatView;
import com.ixrirel.qbag.ui.view.progress.ErrorView;
import com.ixrirel.qbag.ui.view.progress.LoadingCallback;
import com.ixrirel.qbag.util.ActivityUtil;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.DebugLog;
import com.ixrirel.qbag.util.KeyboardUtil;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.RxTransformers;
import com.ixrirel.qbag.util.StatusBarUtil;
import com.ixrirel.qbag.util.ToastUtil;
import com.ixrirel.qbag.util.location.LocationPermissionRequester;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * T is the presenter type; an instance is expected in mPresenter once initInject has run, and it
 * receives this activity as its view.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SwipeBackActivity implements BaseView, View.OnClickListener, LoadingCallback, ErrorView.ErrorRetryListener {

    /**
     * Uses the runtime class name, so each subclass gets its own tag without overriding.
     */
    protected String TAG = getClass().getName();
    /**
     * Mode 1 puts the page layout straight into the window; mode 2 wraps it in the shared toolbar
     * container.
     */
    protected final int MODE_VIEW_01 = 1;
    protected final int MODE_VIEW_02 = 2;
    protected LogInfo mLogInfo;
    protected String mToken;
    protected Activity mContext;
    /**
     * Null unless initInject fills it; init skips attachView and onDestroy skips detachView in
     * that case.
     */
    @Inject
    protected T mPresenter;
    protected Toolbar toolbar;
    protected TextView tvLeft;
    /**
     * Created in onCreate, so showLoading, cancelLoading, showActDialog and showError only work
     * after onCreate has run.
     */
    public ActivityMessageHandler callbackHandler;
    /**
     * Nullable because a layout may have no rootView; when present, a tap on it hides the
     * keyboard.
     */
    @Nullable
    @BindView(R.id.rootView)
    View viewGroupHiddensoftInput;

    @Nullable
    @BindView(R.id.v_hidden)
    View viewInputHidden;

    /**
     * The title-bar views below are looked up only in initToolbar, so in mode 1 they stay null and
     * the setters that use them without checks must not be called.
     */
    private ImageView ivRight;
    private RelativeLayout rlMain;
    private RelativeLayout rlRight;
    private TextView tvTitle;
    protected TextView tvRight;
    private Unbinder mUnBinder;
    /**
     * Can swipe back enable boolean.
     */
    protected boolean canSwipeBackEnable = true;

    /**
     * 返回是否可以侧滑
     *
     * @return check 侧滑 boolean
     */
    protected boolean canSwipeBackEnable() {
        return canSwipeBackEnable;
    }

    /**
     * 设置View模式
     *
     * @return View模式 int
     */
    protected int getViewModel() {
        // Subclasses override this to return MODE_VIEW_02 when they want the toolbar container.
        return MODE_VIEW_01;
    }

    /**
     * 获取布局文件
     *
     * @return layoutId int
     */
    protected abstract int getLayout();

    /**
     * 注入
     */
    protected abstract void initInject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0, or a mode other than 1 or 2, leaves content setup to the subclass.
        if (getLayout() != 0) {
            if (MODE_VIEW_01 == getViewModel()) {
                setContentView(getLayout());
            } else if (MODE_VIEW_02 == getViewModel()) {
                // container layout with toolbar; the page layout goes into rl_main
                setContentView(R.layout.act_base_toolbar);
                // initToolbar runs first and rlMain is looked up before setMainView, which adds
                // the page view into rlMain.
                initToolbar();
                rlMain = findViewById(R.id.rl_main);
                setMainView(getLayout());
            }
        }
        // onCreate runs on the main thread, so the handler processes its messages on the main
        // looper, even when they are sent from other threads.
        callbackHandler = new ActivityMessageHandler(Looper.myLooper(), this);
        // mToken stays null when there is no stored login info.
        mLogInfo = App.getInstance().getLogInfo();
        if (mLogInfo != null) {
            mToken = mLogInfo.getToken();
        }
        if (KeyboardUtil.needsContentFix(this)) {
            KeyboardUtil.fixContent(findViewById(android.R.id.content));
        }

        ActivityUtil.setup(this);
        setSwipeBackEnable(canSwipeBackEnable());
        // Runs last so that ButterKnife.bind in init finds the views set above.
        init();
    }

    /**
     * Init toolbar.
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvRight = toolbar.findViewById(R.id.tv_right);
        ivRight = toolbar.findViewById(R.id.iv_right);
        rlRight = toolbar.findViewById(R.id.rl_right);
        tvLeft = toolbar.findViewById(R.id.tv_left);
        setSupportActionBar(toolbar);
    }

    private void init() {
        setStatusBar();
        // Fills the @BindView fields from the content view; the returned Unbinder is released in
        // onDestroy.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // initInject must set mPresenter before this check, otherwise the presenter never gets
        // attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Registering lets startLogin finish this activity together with every other registered
        // one; onDestroy removes it again.
        App.getInstance().addActivity(this);
        // Subclass setup runs after views are bound and the presenter is attached, so it can use
        // both.
        initEventAndData();
        if (viewGroupHiddensoftInput != null) {
            ClickHelper.setOnDebouncedClick(viewGroupHiddensoftInput, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    hideSoftInput();
                }
            });
        }
        if (viewInputHidden != null) {
            ClickHelper.setOnDebouncedClick(viewInputHidden, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    hideSoftInput();
                }
            });
        }
    }

    /**
     * Sets left text.
     *
     * @param txt      the txt
     * @param listener the listener
     */
    protected void setLeftText(String txt, View.OnClickListener listener) {
        // tvLeft exists only in mode 2.
        tvLeft.setText(txt);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(listener);
    }

    /**
     * Gets activity component.
     *
     * @return the activity component
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a component on each call from App.buildAppComponent() and getActivityModule();
        // subclasses can override getActivityModule to change the module.
        return ActivityComponentImpl.builder()
                .appComponent(App.buildAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Gets activity module.
     *
     * @return the activity module
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        StatusBarUtil.init(this);
    }

    /**
     * Hide soft input.
     */
    protected void hideSoftInput() {
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets title right.
     *
     * @param txt the txt
     */
    protected void setTitleRight(CharSequence txt) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(txt);
        // Clicks on rlRight come back to onClick, which forwards them to onTitleRightClicked.
        rlRight.setOnClickListener(this);
        rlRight.setVisibility(View.VISIBLE);
        setTitleRightVisible(true);
    }

    /**
     * Sets title right image.
     *
     * @param resId the res id
     */
    protected void setTitleRightImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        rlRight.setOnClickListener(this);
        setTitleRightVisible(true);
    }

    /**
     * Set title right visible.
     *
     * @param isVisible the is visible
     */
    protected void setTitleRightVisible(boolean isVisible) {
        if (isVisible) {
            rlRight.setVisibility(View.VISIBLE);
        } else {
            rlRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick must call super to keep the title-right handling; ids
        // not listed are ignored.
        switch (v.getId()) {
            case R.id.rl_right:
                onTitleRightClicked(rlRight);
                break;
            case R.id.tv_right:
                // The tv_right case runs only if this activity is registered as tvRight's
                // listener; it forwards to rlRight so both paths end in onTitleRightClicked.
                rlRight.performClick();
                break;
        }
    }

    /**
     * 标题右边点击
     *
     * @param view view
     */
    protected void onTitleRightClicked(View view) {
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound, and dialog cleanup errors are
        // caught so the activity is still removed from the application list.
        DebugLog.logDebug("onDestroy BaseActity");
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        try {
            if (callbackHandler != null) {
                callbackHandler.dismissDialogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.getInstance().removeActivity(this);
    }

    /**
     * Sets horizontal screen.
     */
    protected void setHorizontalScreen() {
        // Skips the call when the requested orientation is already landscape; setVerticalScreen
        // does the same for portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Sets vertical screen.
     */
    protected void setVerticalScreen() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void showError(String err) {
        // Closes any loading indicator first, so an error never leaves the spinner showing.
        cancelLoading();
        // The string "401" marks an expired login: the session is cleared, and the dialog button
        // leads to startLogin. Any other text is shown as a plain dialog.
        if(err.equals("401")){
            App.getInstance().logout();
            AndroidUtil.showConfirmDialog(mContext, "登录", "你的登录信息过期,请重新登录!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startLogin();
                }
            }).show();
        }else{
            showActDialog(err);
        }
    }

    /**
     * 启动重新登陆页面
     */
    protected void startLogin() {
        // Finishes every registered activity, including this one, then opens the login screen from
        // mContext.
        App.getInstance().finishAllActivities();
        startActLogin();
    }

    /**
     * Start act login.
     */
    protected void startActLogin() {
        startActivity(new Intent(mContext, ActWxLogin.class));
    }


    @Override
    public void showMsg(String msg) {
        new ToastUtil(mContext).showDefault(msg);
    }

    @Override
    public void onRetry() {

    }

    /**
     * 显示前进后退图标
     */
    protected void showTitleBack() {
        // Does nothing when there is no action bar, as happens in mode 1 unless the theme supplies
        // one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_white);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 显示前进后退图标
     */
    protected void setTitleBackBlack() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 显示前进后退图标
     */
    protected void showTitleBack(boolean isBlack) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(isBlack ? R.mipmap.ic_back_black : R.mipmap.ic_back_white);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Set title text.
     *
     * @param txt the txt
     */
    public void setTitleText(String txt) {
        // A colour resource of 0 keeps the title's current colour.
        setTitleText(txt, 0);
    }

    /**
     * Sets title text.
     *
     * @param txt      the txt
     * @param colorRes the color res
     */
    public void setTitleText(String txt, int colorRes) {
        if (MiscUtil.isEmpty2(txt)) {

        }

        // In mode 1 tvTitle is null, so only showToolbar runs, and it returns at once because
        // toolbar is also null.
        if (tvTitle != null) {
            tvTitle.setText(txt);
            if(colorRes != 0) {
                tvTitle.setTextColor(getResources().getColor(colorRes));
            }
        }
        showToolbar();
    }

    private void showToolbar() {
        if (toolbar == null) return;
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
        // Turns off the action bar's own title so that only tvTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Show toolbar right text.
     */
    public void showTitleRightText() {
        // The single | evaluates both checks; rlRight is shown when either the text or the icon is
        // visible.
        if (tvRight.getVisibility() == View.VISIBLE | ivRight.getVisibility() == View.VISIBLE) {
            rlRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide toolbar right text.
     */
    public void hideTitleRightText() {
        if (tvRight.getVisibility() == View.VISIBLE | ivRight.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the area's space in the layout, unlike setTitleRightVisible(false),
            // which uses GONE.
            rlRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item calls onTitleBackClikced, which finishes by default, and the item is
            // still passed to super.
            onTitleBackClikced();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 标题左边点击
     */
    protected void onTitleBackClikced() {
        finish();
    }

    public void showLoading() {
        showLoading("加载中");
    }

    /**
     * 显示加载
     *
     * @param msg msg
     */
    @Override
    public void showLoading(String msg) {
        // Type code 2 asks callbackHandler to show the loading indicator with msg.
        sendMessageToActivity(msg, 2);
    }

    @Override
    public void cancelLoading() {
        // Type code 1 asks callbackHandler to close the loading indicator; the empty string is
        // only a placeholder.
        sendMessageToActivity("", 1);
    }

    /**
     * 显示Dialog
     *
     * @param msg 信息
     */
    public void showActDialog(String msg) {
        // Type code 3 asks callbackHandler to show msg in a dialog.
        sendMessageToActivity(msg, 3);
    }

    /**
     * Send message to activity.
     *
     * @param object  the object
     * @param msgType the msg type
     */
    protected void sendMessageToActivity(Object object, int msgType) {
        // The message is posted rather than handled inline, so it is processed on the handler's
        // looper after the current work finishes.
        Message message = callbackHandler.obtainMessage();
        message.what = msgType;
        message.obj = object;
        callbackHandler.sendMessage(message);
    }

    /**
     * Show dialog finish act.
     *
     * @param msg the msg
     */
    protected void showDialogFinishAct(String msg) {
        // Uses an empty title and icon id 0.
        showDialogFinishAct("", msg, 0);
    }

    /**
     * Show dialog finish act.
     *
     * @param title   the title
     * @param msg     the msg
     * @param iconRid the icon rid
     */
    protected void showDialogFinishAct(String title, String msg, int iconRid) {
        AndroidUtil.showDialogWithIcon(BaseActivity.this, title, msg, "确定", null, iconRid, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The caller's onActivityResult receives RESULT_OK after the user confirms.
                setResult(RESULT_OK);
                finish();
            }
        }, null, true).show();
    }

    /**
     * Shows a dialog with an icon; its button only closes the dialog.
     *
     * @param title   the title
     * @param msg     the msg
     * @param iconRid the icon rid
     */
    protected void showIconDialog(String title, String msg, int iconRid) {
        AndroidUtil.showDialogWithIcon(BaseActivity.this, title, msg, "确定", null, iconRid, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, true).show();
    }

    /**
     * Show dialog finish act.
     *
     * @param msg       the msg
     * @param iconRid   the icon rid
     * @param resultVal the result val
     */
    protected void showDialogFinishAct(String msg, int iconRid, final int resultVal) {
        AndroidUtil.showDialogWithIcon(BaseActivity.this, "", msg, "确定", null, iconRid, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Returns the given result code instead of RESULT_OK.
                setResult(resultVal);
                finish();
            }
        }, null, true).show();
    }

    /**
     * Start privacy.
     */
    protected void startPrivacy() {
        // The keys URL, Title and hasTitleBar are the bundle entries passed to
        // AndroidUtil.openHtmlPage; startUserService builds the same bundle for another page.
        String titlename = "隐私政策";
        Bundle bundle = new Bundle();
        bundle.putString("URL", "https://passport.app.example/h5/privacy.html");
        bundle.putString("Title", titlename);
        bundle.putBoolean("hasTitleBar", true);

        AndroidUtil.openHtmlPage(mContext, bundle);
    }

    /**
     * Start user service.
     */
    protected void startUserService() {
        String titlename = "用户协议";
        Bundle bundle = new Bundle();
        bundle.putString("URL", "https://passport.app.example/h5/service.html");
        bundle.putString("Title", titlename);
        bundle.putBoolean("hasTitleBar", true);

        AndroidUtil.openHtmlPage(mContext, bundle);
    }

    /**
     * Gets root view.
     *
     * @return the root view
     */
    protected View getRootView() {
        // Returns viewInputHidden, or null when the layout has no v_hidden view.
        if (viewInputHidden != null) {
            return viewInputHidden;
        }
        return null;
    }

    /**
     * 权限检测
     */
    protected void checkPermission() {
        String[] perStorage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        String[] locations = LocationPermissionRequester.getRequiredPermissions();
        // Storage permissions come first, then location ones; with 2 storage entries and 3
        // location entries the array holds 5.
        String[] pers = new String[locations.length + perStorage.length];

        System.arraycopy(perStorage, 0, pers, 0, perStorage.length);
        System.arraycopy(locations, 0, pers, perStorage.length, locations.length);

        // Both callbacks are empty, so the request's outcome is not acted on here.
        AndPermission.with(this).permission(pers).onGranted(new Action() {
            @Override
            public void onAction(List<String> list) {

            }
        })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> list) {

                    }
                }).start();
    }


    /**
     * Set main view.
     *
     * @param resid the resid
     */
    protected void setMainView(int resid) {
        // With a null parent, the inflated root's own layout attributes are dropped;
        // setMainView(View) applies MATCH_PARENT in both directions instead.
        View view = getLayoutInflater().inflate(resid, null);
        setMainView(view);
    }

    /**
     * Sets main view.
     *
     * @param view the view
     */
    protected void setMainView(View view) {
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // rlMain is set only in mode 2.
        rlMain.addView(view, rlp);
    }

    public TextView getToolBarRightButton() {
        return tvRight;
    }

    /**
     * Returns the same view as getToolBarRightButton.
     */
    public TextView getTextrRight() {
        return tvRight;
    }

    /**
     * When set, scan results go to this callback instead of the default server lookup below.
     */
    protected ActivityMessageHandler.TextCallback mOnScanListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 301 carries a scan result in the codedContent extra; missing data is treated as
        // an empty result.
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                String content = "";
                if (data == null) {
                    content = "";
                } else {
                    content = data.getStringExtra("codedContent");
                }
                // Without a listener, non-empty content is sent to the server under the key url,
                // and empty content gets an "unrecognised code" dialog.
                if (mOnScanListener == null) {
                    if (!MiscUtil.isEmpty2(content)) {
                        // The lambda needs an effectively final copy because content is reassigned
                        // above.
                        String finalContent = content;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("url", content);
                        RetrofitHelper retrofitHelper= new RetrofitHelper(mContext);
                        retrofitHelper
                                .chosseWay2(params)
                                .compose(RxTransformers.ioToMain())
                                .subscribe(new BaseHttpSubscriber<CommonResponse>(this) {
                                    @Override
                                    protected void onData(CommonResponse object) {
                                        // Code 0 opens ActExChangeBag with request 444 and the
                                        // scanned text; code 1 passes the server message to
                                        // showError; other codes do nothing.
                                        if(object.getCode()==0) {
                                            Intent intent = new Intent(mContext, ActExChangeBag.class);
                                            intent.putExtra("open_scan", finalContent);
                                            startActivityForResult(intent, 444);
                                        }else if(object.getCode()==1) {
                                            showError(object.getMsg());
                                        }
                                    }
                                });
                    } else {
                        showActDialog("不能识别的二维码");
                    }
                } else {
                    mOnScanListener.onMessage(content);
                }
            }
        }
    }

    public void setOnScanListener(ActivityMessageHandler.TextCallback mOnScanListener) {
        this.mOnScanListener = mOnScanListener;

    }

    /**
     * Broadcasts the tab index under the TAB action, then sets result 305 and finishes on the UI
     * thread.
     */
    public void goTab(int index) {
        Intent play = new Intent();
        play.putExtra("tab", index);
        play.setAction("com.ixrirel.qbag.TAB");
        mContext.sendBroadcast(play);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContext.setResult(305);
                mContext.finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including when returning from another
        // screen.
        ChatView.getInstance(this).showIfInForeground();
    }
    public Toolbar getToolbar(){
        return toolbar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setLightMode(){
        // Applies only in mode 2, because the toolbar and tvTitle are null otherwise; this variant
        // uses a black bar with white title text.
        if(getViewModel()==2) {
            getToolbar().setBackgroundColor(getResources().getColor(R.color.black));
            getTvTitle().setTextColor(getResources().getColor(R.color.white));
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_white);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
            StatusBarUtil.setLightMode(this);
        }
    }

    public void setDarkMode(){
        // Also mode 2 only; this variant uses a white bar with black title and right-hand text,
        // and a black back icon.
        if(getViewModel()==2) {
            getToolbar().setBackgroundColor(getResources().getColor(R.color.white));
            getTvTitle().setTextColor(getResources().getColor(R.color.black));
            getTextrRight().setTextColor(getResources().getColor(R.color.black));
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            StatusBarUtil.setDarkMode(this);
        }
    }

}
