package com.ixrirel.qbag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.Page;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ActHtml;
import com.ixrirel.qbag.ui.activity.ActHtml2;
import com.ixrirel.qbag.ui.activity.ActHtml2Test;
import com.ixrirel.qbag.ui.activity.ActHtmlTest;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtml;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtmlTest;
import com.ixrirel.qbag.ui.fragment.main.FragmentMain;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "TT" JavaScript interface that the app's web pages call. */
@RunWith(RobolectricTestRunner.class)
public class WebJsInterfaceTest {
    @Rule
    public final Host host = new Host();
    private ActMain main;
    private BridgeWebView shop;
    private WebJsInterface tt;

    @Before
    public void start() throws Exception {
        main = host.login("13800138000");
        shop = FragmentHtmlTest.openTab(main, "特惠", R.id.wb_view);
        tt = Page.js(shop, "TT");
    }

    @Test
    public void navigateToOpensAppLinksByTheSystemAndPagesInTheBrowserWhoseGoTabLeadsBack() throws Exception {
        tt.navigateTo("qbag://wap/html?id=2");
        ActHtml2 privacy = ActHtml2Test.openLink(main);
        assertEquals("https://passport.app.example/h5/privacy.html", ActHtml2Test.loaded(privacy));

        String goods = "https://h5.shop.example/pages/goods_details/index?id=1";
        tt.navigateTo(goods);
        BridgeWebView plain = Host.next(main, ActHtml.class).findViewById(R.id.brigeWebView);
        assertEquals(goods, Page.of(plain).getLastLoadedUrl());
        tt.navigateTo(goods, "{\"Title\":\"商品详情\"}");
        ActHtml page = Host.next(main, ActHtml.class);
        BridgeWebView web = page.findViewById(R.id.brigeWebView);
        assertEquals(goods, Page.of(web).getLastLoadedUrl());
        assertEquals("商品详情", ActHtmlTest.title(page));

        WebJsInterface pageTT = Page.js(web, "TT");
        pageTT.goTab(0);
        Host.settle();
        assertTrue(page.isFinishing());
        assertEquals(305, shadowOf(page).getResultCode());
        assertEquals(0, FragmentMain.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void callSmsAndBrowserHandOverToThePhone() throws Exception {
        tt.call("4000000000");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        tt.sendSMS("4000000000");
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:4000000000", sms.getDataString());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browse";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.shop.example/"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        tt.openBrowser("https://h5.shop.example/");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://h5.shop.example/", open.getDataString());
    }

    @Test
    public void refreshReloadsThePage() throws Exception {
        String url = Page.of(shop).getLastLoadedUrl();
        Page.loaded(shop);
        Page.fails(shop, -8);

        ((FragmentHtml.RefreshJsInterface) tt).refresh();
        Host.settle();
        assertEquals(url, Page.of(shop).getLastLoadedUrl());
    }
}
