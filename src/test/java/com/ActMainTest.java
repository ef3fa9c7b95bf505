package com;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.api.ApiClient;
import com.ixrirel.qbag.Host;
import com.ixrirel.planttree.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.FarmServer;

/** The farm as the app opens it: with the user's phone number, against the stand-in farm server. */
@RunWith(RobolectricTestRunner.class)
public class ActMainTest {

    private final FarmServer server = new FarmServer();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        ApiClient.baseUrl = server.url() + "api/";
        ActMain.animUrl = server.url() + "assets/";
        // the farm's background music: Robolectric's player plays any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static int grams(TextView text) {
        return Integer.parseInt(text.getText().toString().replace("g", ""));
    }

    @Test
    public void wateringTheTreeUsesWaterAndGrowsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActMain.class).putExtra("phone", "13800138000");
        ActMain main = Robolectric.buildActivity(ActMain.class, intent).setup().get();
        TextView water = main.findViewById(R.id.tv_vol);
        View kettle = main.findViewById(R.id.iv_shui_hu);
        ProgressBar growth = main.findViewById(R.id.progress_bar);
        TextView growthText = main.findViewById(R.id.tv_baifen);
        // logged in, no tree yet: the stock shows and the kettle offers the trees
        Host.waitFor(() -> grams(water) > 0);
        kettle.performClick();
        Dialog fruits = ShadowDialog.getLatestDialog();
        fruits.findViewById(R.id.ll_zhong).performClick();
        Host.waitFor(() -> growth.getVisibility() == View.VISIBLE && growthText.getText().toString().contains("%"));
        Host.settle();
        int before = grams(water);
        int grown = growth.getProgress();
        String left = growthText.getText().toString();

        kettle.performClick();
        Host.waitFor(() -> grams(water) != before);
        assertTrue(grams(water) < before);
        Host.waitFor(() -> growth.getProgress() > grown);
        assertTrue(left + " -> " + growthText.getText(), !growthText.getText().toString().equals(left));
    }
}
