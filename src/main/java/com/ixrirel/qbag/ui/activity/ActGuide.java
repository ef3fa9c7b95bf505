/*
 * Runs the first-launch guide: a ViewPager of guide pages that the user can skip or finish from
 * the last page. initEventAndData calls initPager, which wires the skip text, hands the shared
 * pages list to the adapter and registers this activity as the page listener. The skip click and a
 * click on the last page both go through finishGuide, which clears the first-launch flag and then
 * replaces the guide with ActWxLogin.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.ui.pager.GuidePagerAdapter;
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class ActGuide extends BaseActivity implements ViewPager.OnPageChangeListener {
    protected ViewPager pager;
    protected GuidePagerAdapter adapter;
    /**
     * The same list instance is given to the adapter, so the size checked in onPageSelected is the
     * one the pager shows.
     */
    private List<View> pages;
    @BindView(R.id.tv_jump)
    TextView mTvJump;

    /**
     * finish() runs after startActivity so the guide leaves the back stack and back from the login
     * screen does not return here.
     */
    private void openWxLogin(){
        Intent t = new Intent(this, ActWxLogin.class);
        startActivity(t);
        finish();
    }

    private void initPager() {
        // The skip text uses a debounced click, so rapid taps do not call finishGuide several
        // times.
        ClickHelper.setOnDebouncedClick(mTvJump, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finishGuide();
            }
        });

        pages = new ArrayList<View>();
        adapter = new GuidePagerAdapter(pages, this);
        pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setAdapter(adapter);
        // Registering this activity makes onPageSelected run on each page change; the other two
        // callbacks are deliberately empty.
        pager.setOnPageChangeListener(this);
        pager.setCurrentItem(0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // the last page (when there is more than one) finishes the guide on click
        if (position == pages.size() - 1 && position != 0) {
            // The listener is attached only once the last page is reached, so earlier pages ignore
            // clicks.
            pages.get(position).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finishGuide();
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initInject() {

    }

    private void finishGuide(){
        // The flag is written before navigating, so both the skip and the last-page paths mark the
        // guide as seen.
        AppPreferences.getInstance(mContext).setInitFirst(false);
        openWxLogin();
    }

    @Override
    protected void initEventAndData() {
        initPager();

    }

}
