package com.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.adapter.MainPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixrirel.planttree.R;
import com.qlzx.mylibrary.base.BaseActivity;
import com.quarevex.MyAccountFragment;
import com.quarevex.MyReapFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The farm's box: the harvest and the account, one tab each.
 */
public class ActBox extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    public void initView() {
        loadingLayout.setStatus(0);
        titleBar.setTitleText("我的宝箱");
        titleBar.setLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titles = new ArrayList<>();
        titles.add("我的收获");
        titles.add("我的账户");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyReapFragment.newInstance(titles.get(0)));
        fragments.add(MyAccountFragment.newInstance(titles.get(1)));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), titles, fragments));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {

    }
}
