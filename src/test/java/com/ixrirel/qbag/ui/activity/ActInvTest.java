package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.data.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Inviting friends from the my page: the invite code, its QR code and poster, and the invite list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActInvTest {
    @Rule
    public final Host host = new Host();

    /** Logs in, opens 我的 and taps 邀请好友. */
    private ActInv openInvite() throws Exception {
        ActMain main = host.login("13800138001");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.settle();
        main.getWindow().getDecorView().findViewWithTag("YQHY").performClick();
        ActInv invite = Host.next(main, ActInv.class);
        Host.waitFor(() -> text(invite, R.id.tv_inv_code).startsWith("邀请码："));
        return invite;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String qrText(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsMyInviteCodeAndItsQrCodeSavesThePosterAndSharingSaysWeChatIsMissing() throws Exception {
        ActInv invite = openInvite();
        String code = text(invite, R.id.tv_inv_code).substring("邀请码：".length());
        String url = AppConfig.registerUrl + "?invite_code=" + code;
        assertEquals("138****8001", text(invite, R.id.tv_user));
        ImageView qr = invite.findViewById(R.id.iv_code);
        assertEquals(url, qrText(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // the user allows storage, taps the invite button and saves the poster
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.findViewById(R.id.iv_invite).performClick();
        Host.settle();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertEquals(code, ((TextView) poster.findViewById(R.id.tv_my_invite_code)).getText().toString());
        poster.findViewById(R.id.btn_save).performClick();
        Host.waitFor(() -> "图片已保存本地".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(invite.getExternalFilesDir(Environment.DIRECTORY_PICTURES), code + ".jpg");
        assertEquals(url, qrText(BitmapFactory.decodeFile(saved.getPath())));

        Host.settle();
        invite.findViewById(R.id.iv_invite).performClick();
        Host.settle();
        poster.findViewById(R.id.btn_share_friend).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(poster.isShowing());
    }

    @Test
    public void inviteListShowsTheFriendsWhoSignedUpWithMyCode() throws Exception {
        ActInv invite = openInvite();
        String code = text(invite, R.id.tv_inv_code).substring("邀请码：".length());
        invite.findViewById(R.id.tv_invite_list).performClick();
        ActInvListActivity list = Host.next(invite, ActInvListActivity.class);
        Host.waitFor(() -> list.findViewById(R.id.m_emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.ll_card).getVisibility());

        assertTrue(host.app.register("13900000001", code));
        assertTrue(host.app.register("13900000002", code));
        Host.settle();
        invite.findViewById(R.id.tv_invite_list).performClick();
        ActInvListActivity again = Host.next(invite, ActInvListActivity.class);
        RecyclerView rows = again.findViewById(R.id.m_recycleView);
        Host.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_card).getVisibility());
        assertEquals("2", text(again, R.id.tv_people));
        assertEquals("100", text(again, R.id.tv_huan_coin));
        View newest = rows.getChildAt(0);
        assertEquals("139****0002", ((TextView) newest.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("+50", ((TextView) newest.findViewById(R.id.tv_coin)).getText().toString());
    }
}
