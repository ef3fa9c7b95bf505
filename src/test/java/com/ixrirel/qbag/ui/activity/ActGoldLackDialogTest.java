package com.ixrirel.qbag.ui.activity;

import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.home;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.reward;
import static com.ixrirel.qbag.ui.activity.ActMyGoldTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.model.http.CommonHttpRsp;
import com.ixrirel.qbag.ui.activity.capture.CaptureActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Not enough beans for a bag: a temporary task that makes up the difference, or paying. */
@RunWith(RobolectricTestRunner.class)
public class ActGoldLackDialogTest {
    private static final String MOBILE = "13812345672";
    @Rule
    public final Host host = new Host();

    @Before
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A user who spent the new account's beans on a bag scans a machine and asks for a free bag. */
    private ActGoldLackDialog lackOfBeans() throws Exception {
        String qr = host.app.addDevice("D0009", 10);
        ActMain main = host.login(MOBILE);
        home(main);
        // the new account's beans went on a bag earlier
        List<Object> got = new ArrayList<>();
        App.buildAppComponent().getRetrofitHelper().exchange(Collections.singletonMap("imei", qr)).subscribe(got::add);
        assertEquals(0, ((CommonHttpRsp<?>) got.get(0)).getCode());

        main.findViewById(R.id.btn_qbag).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", qr));
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActExChangeBag bag = Host.next(main, ActExChangeBag.class);
        Host.waitFor(() -> ((TextView) bag.findViewById(R.id.tv_gold_num)).getText().toString().equals("您当前拥有：0环保豆"));
        bag.findViewById(R.id.rl_pay).performClick();
        Host.waitFor(() -> shadowOf(bag).peekNextStartedActivity() != null);
        return Host.next(bag, ActGoldLackDialog.class);
    }

    /** The dialog of the offer (the loading spinner shows over it at first). */
    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tv_go_task) != null) return d;
        throw new AssertionError("no offer");
    }

    @Test
    public void aTemporaryTaskMakesUpTheBeans() throws Exception {
        ActGoldLackDialog lack = lackOfBeans();
        Dialog offer = offer();
        assertEquals("环保豆不足", text(offer.getWindow().getDecorView(), R.id.tv_message));
        assertEquals("获得100环保豆", text(offer.getWindow().getDecorView(), R.id.tv_reward));
        offer.findViewById(R.id.tv_go_task).performClick();
        ActMoreTask more = Host.next(lack, ActMoreTask.class);
        assertTrue(lack.isFinishing());

        // the temporary task is a reward video worth the missing beans
        ViewGroup tasks = more.findViewById(R.id.mViewTask);
        Host.waitFor(() -> tasks.getChildCount() == 7);
        View temporary = tasks.getChildAt(6);
        assertEquals("激励视频", text(temporary, R.id.tv_name));
        assertEquals("+100", text(temporary, R.id.tv_tip));
        temporary.findViewById(R.id.btn_receive).performClick();
        assertEquals("恭喜获得 100 环保豆", reward(more));
        TextView beans = more.findViewById(R.id.mGoldNum);
        Host.waitFor(() -> beans.getText().toString().equals("100"));
    }

    @Test
    public void payingAsksWeChatToPayForTheBag() throws Exception {
        // WeChat is on the phone
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ActGoldLackDialog lack = lackOfBeans();
        offer().findViewById(R.id.tv_to_pay).performClick();
        Host.waitFor(lack::isFinishing);
        Intent toWeChat = shadowOf(lack).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        PayReq pay = new PayReq();
        pay.fromBundle(toWeChat.getExtras());
        assertTrue(pay.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", pay.packageValue);
        assertEquals(Activity.RESULT_OK, shadowOf(lack).getResultCode());
    }
}
