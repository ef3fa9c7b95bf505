/*
 * Shows one content page chosen by the "type" string extra. initEventAndData first maps that
 * string to a title, then showFragment turns the same string into an int and swaps the matching
 * fragment into the id_content frame. showFragment calls initSdk on AdSdkManager and asks it for a
 * new news widget on every call. It keeps that widget in dpWidget so onDestroy can destroy it. The
 * BianPeopleView callbacks all have empty bodies.
 */
package com.ixrirel.qbag.ui.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bytedance.novel.pangolin.c_2;
import com.bytedance.sdk.dp.IDPWidget;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.ui.fragment.main.FragmentZhong;
import com.ixrirel.qbag.util.ad.AdSdkManager;

import java.util.List;

public class ActPub extends BaseActivity<QbagPresenter> implements BianPeopleView {

   /**
    * Set on each showFragment call and read in two places: the type 2 branch and onDestroy.
    */
   private IDPWidget dpWidget;


    @BindView(R.id.id_content)
    FrameLayout mFrameLayout;

    @BindView(R.id.group)
    LinearLayout mGroupView;

    // Puts the page for the given type into the content frame: 1 novel, 2 news widget, 99 FragmentZhong.
    private void showFragment(int index) {
        // SDK setup runs before the widget is created, for every index.
        AdSdkManager.getInstance().initSdk(App.getInstance(),null);
        // The widget is created for types 1 and 99 as well, even though their fragments don't use
        // it, so onDestroy still has one to destroy.
        dpWidget = getDpWidget();
         switch (index) {
            case 1:
                // commitAllowingStateLoss lets the replace go through even after the activity's
                // state has been saved, at the cost of the change not being kept in that saved
                // state.
                getSupportFragmentManager().beginTransaction().replace(R.id.id_content, c_2.a.b()).commitAllowingStateLoss();
                break;
            case 2:
                // If no widget came back, the frame stays empty for type 2.
                if(dpWidget==null){
                    return;
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.id_content,dpWidget.getFragment()).commitAllowingStateLoss();
                break;
            case 99:
                getSupportFragmentManager().beginTransaction().replace(R.id.id_content, FragmentZhong.newInstance(0)).commitAllowingStateLoss();
                break;
        }
    }

    private IDPWidget getDpWidget() {
        return AdSdkManager.getInstance().createNewsTab();
    }

    @Override
    protected void initEventAndData() {
        // position only drives the title switch below: "1" gives 0, "2" gives 1, "99" gives 2, and
        // any other value stays at -1 and sets no title.
        int position = -1;
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "99":
                position = 2;
                break;
        }

        // Type "99" (position 2) gets no back button and no title.
        switch (position) {
            case 0:
                showTitleBack();
                setTitleText("小说");
                break;
            case 1:
                showTitleBack();
                setTitleText("资讯");
                break;
        }
        // The raw type string, not position, picks the page. For example, "2" becomes 2 and shows
        // the news widget's fragment.
        showFragment(Integer.valueOf(type));
        setDarkMode();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pub;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    public void showBianPeopleList(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> list) {

    }

    @Override
    public void showBindResult(int code, String message, String changeStatus) {

    }

    @Override
    public void showCode(int code, String message) {

    }
    @Override
    protected void onDestroy() {
        // super runs first, then the widget is destroyed if one was created.
        super.onDestroy();
        if (dpWidget != null) {
            dpWidget.destroy();
        }
    }
}
