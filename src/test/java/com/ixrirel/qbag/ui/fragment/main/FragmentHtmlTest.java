package com.ixrirel.qbag.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.Page;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.ui.activity.ActHtml2;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.capture.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** The shop (特惠) and local-life (周边) tabs: web pages with the user's token, app links, errors, refresh. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHtmlTest {
    @Rule
    public final Host host = new Host();

    /** Taps the tab with this title and returns its web view once it has started loading. */
    public static BridgeWebView openTab(ActMain main, String title, int webViewId) throws InterruptedException {
        Host.settle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        BridgeWebView web = main.findViewById(webViewId);
        Host.waitFor(() -> Page.of(web).getLastLoadedUrl() != null);
        return web;
    }

    /** The view with this id on the same page as the web view. */
    static View onPage(View web, int id) {
        View page = web;
        while (page.getId() != R.id.main_lay) {
            page = (View) page.getParent();
        }
        return page.findViewById(id);
    }

    static String resolve(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void tabsLoadTheirPagesWithTheUsersTokenAndHandAppLinksToTheSystem() throws Exception {
        ActMain main = host.login("13800138000");
        BridgeWebView shop = openTab(main, "特惠", R.id.wb_view);
        IndexBean.ShopInfo user = App.getInstance().getShopInfo();
        assertFalse(user.getToken().isEmpty());
        assertEquals("https://h5.shop.example/?token=" + user.getToken() + "&uid=" + user.getUid(), Page.of(shop).getLastLoadedUrl());

        assertTrue(Page.follow(shop, "weixin://wap/pay?prepayid=wx1"));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", pay.getDataString());
        for (String link : new String[]{"tel://4000000000", "tel:4000000000"}) {
            assertTrue(Page.follow(shop, link));
            Intent call = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            assertEquals("tel:4000000000", call.getDataString());
        }
        assertTrue(Page.follow(shop, "qbag://wap/html?id=2"));
        assertEquals(ActHtml2.class.getName(), resolve(shadowOf(main).getNextStartedActivity()));

        BridgeWebView life = openTab(main, "周边", R.id.webview_load);
        assertEquals("https://life.example/app/index.php?i=1&c=entry&do=index&m=hc_cardtzcj", Page.of(life).getLastLoadedUrl());
        // the page asks for the location: the user decides, and only for this once
        String[] answer = {null};
        Page.of(life).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://life.example/", (origin, allow, retain) -> answer[0] = allow + "/" + retain);
        assertEquals(null, answer[0]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals("true/false", answer[0]);

        // the tab bar hides on these pages; their back button leads home
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(View.GONE, tabs.getVisibility());
        onPage(life, R.id.iv_return).performClick();
        Host.settle();
        assertEquals(0, FragmentMain.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void leavingTheHomeBeforeTheShopTabWasShownClosesIt() throws Exception {
        host.login("13800138000");
        Host.topActivity(ActMain.class);
        ActivityController<ActMain> home = Robolectric.buildActivity(ActMain.class).setup();
        Host.settle();
        home.pause().stop().destroy();
        assertTrue(home.get().isDestroyed());
    }

    @Test
    public void theShopPageScansThroughTheBridge() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ActMain main = host.login("13800138000");
        BridgeWebView shop = openTab(main, "特惠", R.id.wb_view);
        Page.loaded(shop);

        Page.call(shop, "scan", null, "cb_1");
        Host.settle();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "QB-0001"));
        Host.settle();
        assertEquals("QB-0001", Page.answer(shop, "cb_1"));
    }

    @Test
    public void aFailedLoadShowsTheErrorPageAndPullingDownReloads() throws Exception {
        ActMain main = host.login("13800138000");
        BridgeWebView shop = openTab(main, "特惠", R.id.wb_view);
        String url = Page.of(shop).getLastLoadedUrl();
        Page.loaded(shop);

        Page.fails(shop, -8);
        assertEquals("file:///android_asset/error.html?type=2", Page.of(shop).getLastLoadedUrl());
        Host.pullDown(onPage(shop, R.id.refreshLayout));
        Host.waitFor(() -> url.equals(Page.of(shop).getLastLoadedUrl()));
    }

    @Test
    public void offlineTheErrorPageSaysSoAndPullingDoesNotReload() throws Exception {
        ActMain main = host.login("13800138000");
        BridgeWebView shop = openTab(main, "特惠", R.id.wb_view);
        Page.loaded(shop);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);

        Page.fails(shop, -2);
        String error = "file:///android_asset/error.html?type=1";
        assertEquals(error, Page.of(shop).getLastLoadedUrl());
        Host.pullDown(onPage(shop, R.id.refreshLayout));
        Host.settle();
        assertEquals(error, Page.of(shop).getLastLoadedUrl());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("检测到您未开启网络,请开启网络后重试", message.getText().toString());
    }
}
