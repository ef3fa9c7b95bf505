/*
 * Wires up fragment injection. A builder collects a FragmentModule and an AppComponent, and the
 * private constructor runs initialize once to build providers and member injectors; the inject and
 * getActivity methods only read them afterwards. RetrofitHelper and RealmHelper come from the
 * AppComponent on each request and feed four presenter factories, and each presenter provider
 * backs one BaseFragment injector. The eight fragment types share those four injectors through raw
 * casts, so fragments bound to the same presenter type are filled the same way. The Activity comes
 * from the FragmentModule and is cached on first use.
 */
package com.ixrirel.qbag.di.component;

import android.app.Activity;

import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.base.BaseFragmentMembersInjector;
import com.ixrirel.qbag.di.module.FragmentModule;
import com.ixrirel.qbag.di.module.FragmentModule_ProvideActivityFactory;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.FragmentHomePresenter;
import com.ixrirel.qbag.presenter.FragmentHomePresenter_Factory;
import com.ixrirel.qbag.presenter.FruitsParsenter_Factory;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.TaskPresent_Factory;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.user.MyInfoPresenter_Factory;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtml;
import com.ixrirel.qbag.ui.fragment.main.FragmentHtml2;
import com.ixrirel.qbag.ui.fragment.main.FragmentIndex;
import com.ixrirel.qbag.ui.fragment.main.FragmentIndex2;
import com.ixrirel.qbag.ui.fragment.main.FragmentMain;
import com.ixrirel.qbag.ui.fragment.main.FragmentMy;
import com.ixrirel.qbag.ui.fragment.main.FragmentPub;
import com.ixrirel.qbag.ui.fragment.main.FragmentZhong;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Every field is set only in initialize, which the constructor calls, so none is null by the
   * time an inject or getActivity call runs. Fields tied to the same presenter type hold the same
   * injector object.
   */
  private Provider<Activity> activityProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<RealmHelper> realmHelperProvider;
  private Provider<FragmentHomePresenter> homePresenterProvider;
  private MembersInjector<BaseFragment<FragmentHomePresenter>> homeMembersInjector;
  private MembersInjector<FragmentPub> pubMembersInjector;
  private Provider<FruitsPresenter> fruitsPresenterProvider;
  private MembersInjector<BaseFragment<FruitsPresenter>> zhongBaseMembersInjector;
  private MembersInjector<FragmentZhong> zhongMembersInjector;
  private MembersInjector<FragmentMain> mainMembersInjector;
  private MembersInjector<FragmentHtml> htmlMembersInjector;
  private Provider<InvitePresenter> myInfoPresenterProvider;
  private MembersInjector<BaseFragment<InvitePresenter>> myBaseMembersInjector;
  private MembersInjector<FragmentMy> myMembersInjector;
  private MembersInjector<FragmentHtml2> html2MembersInjector;
  private Provider<QbagPresenter> taskPresenterProvider;
  private MembersInjector<BaseFragment<QbagPresenter>> taskBaseMembersInjector;
  private MembersInjector<FragmentIndex> indexMembersInjector;
  private MembersInjector<FragmentIndex2> index2MembersInjector;

  /**
   * Reachable only through FragmentComponentBuilder.build, which has already checked that both
   * inputs are present.
   */
  private DaggerFragmentComponent(FragmentComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Call fragmentModule and appComponent in either order, then call build.
   */
  public static FragmentComponentBuilder builder() {
    return new FragmentComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentComponentBuilder builder) {
    // ScopedProvider keeps the first Activity that FragmentModule.provideActivity returns and
    // hands back that same object afterwards. If the first attempt throws, nothing is stored, and
    // the next call asks the module again.
    this.activityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Asks the AppComponent for the helper on each get rather than once here. A null answer fails
    // with a NullPointerException carrying the message below.
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      // Read from the builder when initialize runs, so later setter calls on the builder do not
      // reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RetrofitHelper get() {
        RetrofitHelper retrofitHelper =
        Objects.requireNonNull(
            appComponent.getRetrofitHelper(),
            "Cannot return null from a non-@Nullable component method");
        return retrofitHelper;
      }
    };
    // Same pattern as the RetrofitHelper provider, applied to RealmHelper.
    this.realmHelperProvider = new Factory<RealmHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RealmHelper get() {
        RealmHelper realmHelper =
        Objects.requireNonNull(
            appComponent.getRealmHelper(),
            "Cannot return null from a non-@Nullable component method");
        return realmHelper;
      }
    };
    // The factory receives a no-op injector for the presenter's own members, plus both helper
    // providers.
    this.homePresenterProvider =
        FragmentHomePresenter_Factory.create(
            MembersInjectors.noOp(),
            retrofitHelperProvider,
            realmHelperProvider);
    // Injector for BaseFragment<FragmentHomePresenter>. It takes a no-op supertype injector and
    // gets its presenter from homePresenterProvider.
    this.homeMembersInjector =
        BaseFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
    MembersInjectors.delegatingTo(homeMembersInjector);
    // The raw cast lets the BaseFragment injector serve FragmentPub. FragmentPub therefore gets
    // exactly the injection done for BaseFragment<FragmentHomePresenter>.
    this.pubMembersInjector = (MembersInjector) homeMembersInjector;
    this.fruitsPresenterProvider =
        FruitsParsenter_Factory.create(
            MembersInjectors.noOp(),
            retrofitHelperProvider,
            realmHelperProvider);
    this.zhongBaseMembersInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(), fruitsPresenterProvider);
    MembersInjectors.delegatingTo(zhongBaseMembersInjector);
    // FragmentZhong is the only fragment served by the FruitsPresenter injector.
    this.zhongMembersInjector = (MembersInjector) zhongBaseMembersInjector;
    MembersInjectors.delegatingTo((MembersInjector) homeMembersInjector);
    // FragmentMain, FragmentHtml and FragmentHtml2 reuse the same home injector object as
    // FragmentPub.
    this.mainMembersInjector = (MembersInjector) homeMembersInjector;
    MembersInjectors.delegatingTo((MembersInjector) homeMembersInjector);
    this.htmlMembersInjector = (MembersInjector) homeMembersInjector;
    // The provider is typed for InvitePresenter, and its injector serves only FragmentMy.
    this.myInfoPresenterProvider =
        MyInfoPresenter_Factory.create(
            MembersInjectors.noOp(),
            retrofitHelperProvider,
            realmHelperProvider);
    this.myBaseMembersInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            myInfoPresenterProvider);
    MembersInjectors.delegatingTo(myBaseMembersInjector);
    this.myMembersInjector = (MembersInjector) myBaseMembersInjector;
    MembersInjectors.delegatingTo((MembersInjector) homeMembersInjector);
    this.html2MembersInjector = (MembersInjector) homeMembersInjector;
    // The QbagPresenter provider is shared, through one injector, by FragmentIndex and
    // FragmentIndex2.
    this.taskPresenterProvider =
        TaskPresent_Factory.create(
            MembersInjectors.noOp(),
            retrofitHelperProvider,
            realmHelperProvider);
    this.taskBaseMembersInjector =
        BaseFragmentMembersInjector.create(MembersInjectors.noOp(), taskPresenterProvider);
    MembersInjectors.delegatingTo(taskBaseMembersInjector);
    this.indexMembersInjector = (MembersInjector) taskBaseMembersInjector;
    MembersInjectors.delegatingTo((MembersInjector) taskBaseMembersInjector);
    this.index2MembersInjector = (MembersInjector) taskBaseMembersInjector;
  }

  @Override
  public void inject(FragmentHtml2 html2) {
    html2MembersInjector.injectMembers(html2);
  }

  @Override
  public void inject(FragmentHtml html) {
    htmlMembersInjector.injectMembers(html);
  }

  @Override
  public void inject(FragmentZhong zhong) {
    zhongMembersInjector.injectMembers(zhong);
  }

  @Override
  public void inject(FragmentMy my) {
    myMembersInjector.injectMembers(my);
  }

  @Override
  public void inject(FragmentPub pub) {
    pubMembersInjector.injectMembers(pub);
  }

  /**
   * Example: inject(fragmentMain) reaches homeMembersInjector, which fills the fragment with a
   * presenter from homePresenterProvider.
   */
  @Override
  public void inject(FragmentMain main) {
    mainMembersInjector.injectMembers(main);
  }

  @Override
  public void inject(FragmentIndex index) {
    indexMembersInjector.injectMembers(index);
  }

  /**
   * The first call resolves the fragment's Activity and caches it. If the fragment has no Activity
   * at that moment, the call throws a NullPointerException.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(FragmentIndex2 index2) {
    index2MembersInjector.injectMembers(index2);
  }

  /**
   * Holds the two required inputs until build, which checks that both were supplied.
   */
  public static final class FragmentComponentBuilder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private FragmentComponentBuilder() {}

    /**
     * Checks fragmentModule before appComponent. With only appComponent set, the exception names
     * fragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Objects.requireNonNull(fragmentModule, "fragmentModule");
      return this;
    }

    public FragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent, "appComponent");
      return this;
    }
  }
}
