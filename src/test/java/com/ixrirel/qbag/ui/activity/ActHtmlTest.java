package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/** The in-app browser: pages opened with a title bar, back through the page's history, the file chooser. */
@RunWith(RobolectricTestRunner.class)
public class ActHtmlTest {
    @Rule
    public final Host host = new Host();

    /** Taps a row of the settings list and returns the page it opens. */
    static ActHtml openFromSettings(ActSetting settings, int row) {
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.getChildAt(row).performClick();
        return Host.next(settings, ActHtml.class);
    }

    public static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void settingsOpenTheTermsAndThePrivacyPolicyWithTheirTitles() throws Exception {
        ActSetting settings = Robolectric.buildActivity(ActSetting.class).setup().get();
        ActHtml terms = openFromSettings(settings, 1);
        assertEquals("用户协议", title(terms));
        assertEquals("https://passport.app.example/h5/service.html",
                Page.of(terms.findViewById(R.id.brigeWebView)).getLastLoadedUrl());

        ActHtml privacy = openFromSettings(settings, 2);
        assertEquals("隐私政策", title(privacy));
        assertEquals("https://passport.app.example/h5/privacy.html",
                Page.of(privacy.findViewById(R.id.brigeWebView)).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePagesHistoryBeforeClosing() throws Exception {
        ActSetting settings = Robolectric.buildActivity(ActSetting.class).setup().get();
        ActHtml terms = openFromSettings(settings, 1);
        BridgeWebView web = terms.findViewById(R.id.brigeWebView);
        Page.of(web).pushEntryToHistory("https://passport.app.example/h5/service.html");
        Page.of(web).pushEntryToHistory("https://passport.app.example/h5/service.html#rules");
        Page.of(web).pushEntryToHistory("https://passport.app.example/h5/service.html#privacy");

        terms.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, Page.of(web).getGoBackInvocations());
        terms.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        terms.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, Page.of(web).getGoBackInvocations());
        assertFalse(terms.isFinishing());

        terms.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(2, Page.of(web).getGoBackInvocations());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void theFileChooserAnswersWithAPickedOrAPhotographedFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        installCamera();
        ActSetting settings = Robolectric.buildActivity(ActSetting.class).setup().get();
        ActHtml page = openFromSettings(settings, 1);
        BridgeWebView web = page.findViewById(R.id.brigeWebView);

        Uri[][] answer = new Uri[1][];
        Uri picked = Uri.parse("content://media/external/images/media/7");
        chooseFile(web, files -> answer[0] = files);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);

        chooseFile(web, files -> answer[0] = files);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent camera = ((Intent[]) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        String file = answer[0][0].toString();
        assertTrue(file, file.startsWith("file:/") && file.endsWith(photo.getLastPathSegment()));
    }

    /** The phone has a camera app. */
    static void installCamera() {
        // FileProvider keeps the folders it first saw, another test's, in a static cache
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The page's file input asks for a file. */
    static void chooseFile(BridgeWebView web, android.webkit.ValueCallback<Uri[]> callback) {
        Page.of(web).getWebChromeClient().onShowFileChooser((android.webkit.WebView) web.getChildAt(0), callback,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                });
    }
}
