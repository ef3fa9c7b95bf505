/*
 * Login screen that signs in through the WeChat SDK once the user has accepted the privacy terms.
 * initEventAndData registers the app with WeChat, makes the agreement checkbox show clickable
 * links, and wires the listeners. Ticking the box stores whether ads may load. Pressing the login
 * area either starts ad SDK setup and sends a WeChat auth request, or, when the box is unticked,
 * opens a privacy dialog whose confirm button ticks it. The MyInfoView callbacks are empty, so no
 * login result is handled here.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.LogInfo;
import com.ixrirel.qbag.model.bean.Show;
import com.ixrirel.qbag.model.bean.VerSion;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.presenter.view.MyInfoView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.StatusBarUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录
 */
public class ActWxLogin extends BaseActivity<UserPresenter> implements MyInfoView {

    @Override
    protected int getViewModel() {
        return 1;
    }

    @BindView(R.id.ck_pro)
    AppCompatCheckBox mCkpro;

    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    @BindView(R.id.bt)
    RelativeLayout mBt;
    
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Swipe-back is off, so this screen cannot be left by swiping.
     */
    @Override
    public boolean canSwipeBackEnable() {
        return false;
    }

    //IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;

    @Override
    protected int getLayout() {
        return R.layout.act_wxlogin;
    }

    @Override
    protected void initEventAndData() {
       
        StatusBarUtil.setStatusBarStyle(this);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        // The app id must be registered with WeChat before sendReq is called on this api.
        wxApi.registerApp("YOUR_WX_APP_ID");
        AndroidUtil.NoUnderlineSpan span = new AndroidUtil.NoUnderlineSpan();
        // Applies the no-underline span over the whole of the checkbox's current text, and only
        // when that text is already spannable.
        if (mCkpro.getText() instanceof Spannable) {
            Spannable spannableString = (Spannable) mCkpro.getText();
            spannableString.setSpan(span, 0, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod delivers taps on links in the checkbox text to their spans.
        mCkpro.setMovementMethod(LinkMovementMethod.getInstance());
        setupListeners();
        mCkpro.setText(AndroidUtil.toHtmlWithClickableLinks(this,
                getResources().getString(R.string.check_box_read_private)));
        // A transparent highlight hides the colored background that appears on a tapped link.
        mCkpro.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void setupListeners() {

        mCkpro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The state is saved on every change, so unticking later also turns the stored
                // flag off.
                AppPreferences.getInstance(mContext).setCanLoadAd(isChecked);

            }
        });
        ClickHelper.setOnDebouncedClick(mBt, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                hideSoftInput();
                // Login proceeds only with the box ticked. Otherwise the privacy dialog opens; its
                // confirm button ticks the box, which stores the ad flag through the listener
                // above but does not start login.
                if (mCkpro.isChecked()  ) {

                    AppPreferences.getInstance(mContext).setInitFirst(false);
                    
                    // The other ad SDKs start only after this init reports success; this runs
                    // whether or not WeChat is installed.
                    AdSdkManager.getInstance().initTtSdk(App.getInstance(),new DPSdkConfig.InitListener(){
                        @Override
                        public void onInitComplete(boolean success) {
                            if (success){
                                AdSdkManager.getInstance().initAllSdks(App.getInstance(),null);

                            }
                        }
                    });
                    
                    // Without the WeChat client no request is sent, and a toast reports that
                    // WeChat is missing.
                    if (!wxApi.isWXAppInstalled()) {
                        Toast.makeText(ActWxLogin.this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // The snsapi_userinfo scope asks for user-info authorization; WeChat
                        // returns state with its response, so the reply can be matched to this
                        // request.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_logins";
                        wxApi.sendReq(req);
                    }
          
                } else {
                    AndroidUtil.showPrivacyDialog(mContext, new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mCkpro.setChecked(true);

                                }
                            }).show();
                }
            }

        });


    }


    /**
     * Empty bodies satisfy MyInfoView.
     */
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void showLogInfo(LogInfo info) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showVersion(VerSion verSion) {

    }

    @Override
    public void showBanner(Show show) {

    }

}
