package com.ixrirel.qbag.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The novel and news pages from the home icons: the SDK stand-ins' empty pages in ActPub. */
@RunWith(RobolectricTestRunner.class)
public class ActPubTest {
    @Rule
    public final Host host = new Host();

    /** Taps the home icon titled so; returns the page it opens. */
    private static ActPub open(ActMain main, String icon) throws Exception {
        RecyclerView icons = main.findViewById(R.id.rlv_type);
        Host.waitFor(() -> icons.getChildCount() > 0);
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (((TextView) icons.getChildAt(i).findViewById(R.id.tv_type_title)).getText().toString().equals(icon)) {
                icons.getChildAt(i).performClick();
            }
        }
        ActPub page = Host.next(main, ActPub.class);
        Host.settle();
        return page;
    }

    @Test
    public void novelAndNewsIconsOpenTheirPages() throws Exception {
        ActMain main = host.login("13800000005");
        Host.settle();

        ActPub novel = open(main, "看小说");
        assertEquals("小说", ((TextView) novel.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(novel.getSupportFragmentManager().findFragmentById(R.id.id_content));

        ActPub news = open(main, "看资讯");
        assertEquals("资讯", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(news.getSupportFragmentManager().findFragmentById(R.id.id_content));
    }
}
