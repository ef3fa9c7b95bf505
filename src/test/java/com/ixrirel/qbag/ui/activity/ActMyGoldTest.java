package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.Screens;
import com.ixrirel.qbag.ui.view.ViewTaskList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActMyGoldTest {
    private static final String MOBILE = "13812345678";
    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The row of the task with this name, once the list shows it. */
    static View row(ViewGroup list, String name) throws InterruptedException {
        View[] found = new View[1];
        Host.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardVideoTaskOnHomePaysBeans() throws Exception {
        ActMain main = host.login(MOBILE);
        Host.waitFor(() -> main.findViewById(R.id.view_task) != null);
        ViewGroup list = main.findViewById(R.id.view_task);
        shadowOf(main).clearNextStartedActivities();
        row(list, "激励视频").findViewById(R.id.btn_receive).performClick();
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActFinishedPlayVideoDialog reward = Host.next(main, ActFinishedPlayVideoDialog.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals("恭喜获得 10 环保豆", message.getText().toString());
        Host.waitFor(() -> { try { return text(row(list, "激励视频"), R.id.tv_progress).equals("(1/5)"); } catch (InterruptedException e) { return false; } });
        Screens.save(reward, "reward");
    }
}
