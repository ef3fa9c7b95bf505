package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipFile;

/** The update check: the server's newest version against the app's (1000, "1.0.0"), on the first three digits. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final String APK = "\u888b\u5c19\u751f\u6d3b.apk";
    @Rule
    public final Host host = new Host();

    @Before
    public void start() throws Exception {
        // a phone's data folder stays where it is; Robolectric's is new for each test
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Waits for the installer that the finished download opens, and checks the APK it was given. */
    private static void installerOpensTheDownloaded(String versionName) throws Exception {
        Intent[] install = new Intent[1];
        Host.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.ixrirel.qbag.fileProvider", install[0].getData().getAuthority());
        assertEquals("/cache/" + APK, install[0].getData().getPath());
        assertEquals("下载完成", notification().extras.getString(Notification.EXTRA_TITLE));
        try (ZipFile apk = new ZipFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), APK))) {
            String manifest = new String(apk.getInputStream(apk.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(manifest, manifest.contains("versionName=\"" + versionName + "\""));
        }
    }

    @Test
    public void settingsOffersANewerVersionAndDownloadsIt() throws Exception {
        ActSetting setting = ActSettingTest.openSettings(host, "13800000002");

        // with notifications off, the check first asks for them
        NotificationManager manager = (NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        ActSettingTest.tapRow(setting, 3);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.tv_content)).getText().toString().contains("检查更新需要开启通知栏权限"));
        assertTrue(ask.findViewById(R.id.tv_save).isShown());
        ask.findViewById(R.id.tv_save).performClick();
        Intent settings = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.ixrirel.qbag", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(manager).setNotificationsEnabled(true);
        Host.settle();

        // 1009 is 100 on its first three digits, as the app's 1000 is: nothing newer
        host.app.setVersion(1009, "1.0.0.9", host.app.url() + "/download/qbag-1009.apk", "小修", false);
        ActSettingTest.tapRow(setting, 3);
        Host.settle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        host.app.setVersion(1010, "1.0.1", host.app.url() + "/download/qbag-1010.apk", "新功能", false);
        ActSettingTest.tapRow(setting, 3);
        Host.settle();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0.1", shadowOf(offer).getTitle().toString());
        assertEquals("新功能", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(offer.isShowing());
        assertEquals("正在下载新版本", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(100, notification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        installerOpensTheDownloaded("1.0.1");
    }

    @Test
    public void aForcedUpdateOnStartCannotBePutOff() throws Exception {
        host.app.setVersion(1100, "1.1.0", host.app.url() + "/download/qbag-1100.apk", "必须更新", true);
        ActMain main = host.login("13800000003");
        Host.settle();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(offer).getTitle().toString());
        assertEquals(View.GONE, offer.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(offer).isCancelable());

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(offer.isShowing());
        assertFalse(offer.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals("正在下载 0%", shadowOf(offer).getMessage().toString());
        installerOpensTheDownloaded("1.1.0");
        assertEquals("下载完成", shadowOf(offer).getMessage().toString());
        assertTrue(offer.isShowing());
    }
}
