package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.Page;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The qbag://wap/html links and the page screen they open (ActHtml2 holds their VIEW filter). */
@RunWith(RobolectricTestRunner.class)
public class ActHtml2Test {
    @Rule
    public final Host host = new Host();

    /** Opens the screen the system picks for the link the activity started last. */
    public static ActHtml2 openLink(Activity from) {
        Intent link = shadowOf(from).getNextStartedActivity();
        assertNotNull("no link opened", link);
        String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(ActHtml2.class.getName(), screen);
        Host.topActivity(ActHtml2.class);
        return Robolectric.buildActivity(ActHtml2.class, link).setup().get();
    }

    /** The screen a qbag://wap/html link opens, once its page has loaded. */
    public static ActHtml2 open(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActHtml2 screen = Robolectric.buildActivity(ActHtml2.class, view).setup().get();
        loaded(screen);
        Page.loaded(screen.findViewById(R.id.brigeWebView));
        return screen;
    }

    /** The page's address once its delayed load has run. */
    public static String loaded(Activity screen) throws InterruptedException {
        ShadowWebView page = Page.of(screen.findViewById(R.id.brigeWebView));
        Host.waitFor(() -> page.getLastLoadedUrl() != null || page.getLastLoadDataWithBaseURL() != null);
        return page.getLastLoadedUrl();
    }

    @Test
    public void theSplashDialogsLinksOpenTheTermsAndThePrivacyPolicy() throws Exception {
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        links[0].onClick(text);
        ActHtml2 terms = openLink(splash);
        assertEquals("https://passport.app.example/h5/service.html", loaded(terms));
        assertEquals("用户服务协议", ActHtmlTest.title(terms));

        links[1].onClick(text);
        ActHtml2 privacy = openLink(splash);
        assertEquals("https://passport.app.example/h5/privacy.html", loaded(privacy));
        assertEquals("隐私声明", ActHtmlTest.title(privacy));
    }

    @Test
    public void htmlFromTheExtrasShowsUnderTheTitleBar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActHtml2.class)
                .putExtra("Data", "<p>本周活动</p>").putExtra("Title", "公告");
        ActHtml2 notice = Robolectric.buildActivity(ActHtml2.class, intent).setup().get();
        loaded(notice);
        assertEquals("<p>本周活动</p>", Page.of(notice.findViewById(R.id.brigeWebView)).getLastLoadDataWithBaseURL().data);
        assertEquals("公告", ActHtmlTest.title(notice));
    }

    @Test
    public void theFileChooserAnswersWithAPhotographedFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ActHtmlTest.installCamera();
        ActHtml2 page = open("qbag://wap/html?id=1");
        BridgeWebView web = page.findViewById(R.id.brigeWebView);

        Uri[][] answer = new Uri[1][];
        ActHtmlTest.chooseFile(web, files -> answer[0] = files);
        Host.settle();
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent camera = ((Intent[]) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        String file = answer[0][0].toString();
        assertTrue(file, file.startsWith("file:/") && file.endsWith(photo.getLastPathSegment()));
    }
}
