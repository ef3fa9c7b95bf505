package com.ixrirel.qbag.di.component;

import android.app.Activity;

import com.ixrirel.qbag.di.FragmentScope;
import com.ixrirel.qbag.di.module.FragmentModule;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtml;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtml2;
import com.ixrirel.qbag.ui.fragment.main.FragmentIndex;
import com.ixrirel.qbag.ui.fragment.main.FragmentIndex2;
import com.ixrirel.qbag.ui.fragment.main.FragmentMain;
import com.ixrirel.qbag.ui.fragment.main.FragmentMy;
import com.ixrirel.qbag.ui.fragment.main.FragmentPub;
import com.ixrirel.qbag.ui.fragment.main.FragmentZhong;

import dagger.Component;

/**
 * Depends on AppComponent, which must expose getRetrofitHelper() and getRealmHelper().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * The Activity is provided once per component under FragmentScope.
   */
  Activity getActivity();

  /**
   * Each inject method fills the fragment's presenter. Call it before the presenter is used.
   */
  void injectIndex(FragmentIndex fragmentIndex);

  void injectHtml(FragmentHtml fragmentHtml);

  void injectIndex2(FragmentIndex2 fragmentIndex2);

  void injectHtml2(FragmentHtml2 fragmentHtml2);

  void injectMain(FragmentMain fragmentMain);

  void injectZhong(FragmentZhong fragmentZhong);

  void injectPub(FragmentPub fragmentPub);

  void injectMy(FragmentMy fragmentMy);

}
