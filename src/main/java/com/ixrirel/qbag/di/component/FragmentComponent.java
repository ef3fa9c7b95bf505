/*
 * Declares the fragment-scoped injection entry points. The component depends on AppComponent for
 * shared helpers and on FragmentModule for the Activity. Each inject overload fills one concrete
 * fragment type, so any new fragment needs its own overload here.
 */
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

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * Returns the Activity held at fragment scope, as supplied through FragmentModule.
   */
  Activity getActivity();

  void inject(FragmentIndex fragmentIndex);

  void inject(FragmentHtml fragmentHtml);

  void inject(FragmentIndex2 fragmentIndex2);

  void inject(FragmentHtml2 fragmentHtml2);

  void inject(FragmentMain fragmentMain);

  void inject(FragmentZhong fragmentZhong);

  void inject(FragmentPub fragmentPub);

  void inject(FragmentMy fragmentMy);

}
