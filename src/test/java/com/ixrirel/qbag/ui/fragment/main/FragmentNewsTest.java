package com.ixrirel.qbag.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.ixrirel.qbag.Host;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ttsdk.NewsFavorActivity;
import com.ixrirel.qbag.ui.activity.ttsdk.NewsLikeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 资讯 and 视频 tabs: the content SDK stand-in has no data, so each shows its widget empty,
 * and the liked and favourite lists show their empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentNewsTest {
    @Rule
    public final Host host = new Host();

    /** The page of the tab titled so, once the user has selected it. */
    private static <T extends Fragment> T selectTab(ActMain main, String title, Class<T> page) throws Exception {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        Host.settle();
        FragmentManager pages = main.getSupportFragmentManager().findFragmentById(R.id.mainView).getChildFragmentManager();
        for (Fragment f : pages.getFragments()) {
            if (page.isInstance(f) && f.getUserVisibleHint()) {
                return page.cast(f);
            }
        }
        throw new AssertionError(title + " is not shown");
    }

    private static void showsItsEmptyView(View screen, int list) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(list).getVisibility());
    }

    @Test
    public void newsAndVideoTabsShowTheContentWidgetsAndEmptyLikedAndFavouriteLists() throws Exception {
        ActMain main = host.login("13800000004");
        Host.settle();

        FragmentNews news = selectTab(main, "资讯", FragmentNews.class);
        assertNotNull(news.getChildFragmentManager().findFragmentById(R.id.layout_container));

        news.getView().findViewById(R.id.btn_likes).performClick();
        NewsLikeActivity liked = Host.next(main, NewsLikeActivity.class);
        assertEquals("我点赞的", ((TextView) liked.findViewById(R.id.tv_title)).getText().toString());
        showsItsEmptyView(liked.getWindow().getDecorView(), R.id.recycler_view);

        Host.settle();
        news.getView().findViewById(R.id.btn_favor).performClick();
        NewsFavorActivity favoured = Host.next(main, NewsFavorActivity.class);
        assertEquals("我的收藏", ((TextView) favoured.findViewById(R.id.tv_title)).getText().toString());
        showsItsEmptyView(favoured.getWindow().getDecorView(), R.id.recycler);

        FragmentVideo video = selectTab(main, "视频", FragmentVideo.class);
        assertNotNull(video.getChildFragmentManager().findFragmentById(R.id.layout_container));
        // back on 资讯, one feed, not a second over the first
        assertEquals(1, selectTab(main, "资讯", FragmentNews.class).getChildFragmentManager().getFragments().size());
    }
}
