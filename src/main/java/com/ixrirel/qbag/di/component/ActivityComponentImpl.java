/*
 * Builds the dependency wiring for each activity. The builder collects an ActivityModule and an
 * AppComponent, and the private constructor runs initialize once to turn them into providers and
 * members injectors held in fields. The network and database helpers are pulled lazily from the
 * AppComponent and fed into ten presenter factories, and each presenter provider backs one
 * BaseActivityMembersInjector. Each of the forty screen injectors reuses one of those ten base
 * injectors through a raw cast, so every inject call ends in the shared base injector of its
 * presenter group. getActivity returns the Activity from the module, cached on first use.
 */
package com.ixrirel.qbag.di.component;

import android.app.Activity;

import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.base.BaseActivityMembersInjector;
import com.ixrirel.qbag.di.module.ActivityModule;
import com.ixrirel.qbag.di.module.ActivityModule_ProvideActvityFactory;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.FruitsParsenter_Factory;
import com.ixrirel.qbag.presenter.PayPresenter;
import com.ixrirel.qbag.presenter.PayPresenter_Factory;
import com.ixrirel.qbag.presenter.PayRecordPresenter;
import com.ixrirel.qbag.presenter.PayRecordPresent_Factory;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.TaskPresent_Factory;
import com.ixrirel.qbag.presenter.user.BindInvitePresenter;
import com.ixrirel.qbag.presenter.user.BlanceAmountPresenter;
import com.ixrirel.qbag.presenter.user.BlanceAmountPresenter_Factory;
import com.ixrirel.qbag.presenter.user.ForgetPwdPresenter;
import com.ixrirel.qbag.presenter.user.ForgetPwdPresenter_Factory;
import com.ixrirel.qbag.presenter.user.HuanCardPresenter;
import com.ixrirel.qbag.presenter.user.HuanCardPresenter_Factory;
import com.ixrirel.qbag.presenter.user.InvitePresenter;
import com.ixrirel.qbag.presenter.user.LoginPresenter_Factory;
import com.ixrirel.qbag.presenter.user.MyInfoPresenter_Factory;
import com.ixrirel.qbag.presenter.user.MyInvitedPresenter_Factory;
import com.ixrirel.qbag.presenter.user.UserPresenter;
import com.ixrirel.qbag.ui.activity.ActAgentCommission;
import com.ixrirel.qbag.ui.activity.ActApplyWithdrawal;
import com.ixrirel.qbag.ui.activity.ActBindSup;
import com.ixrirel.qbag.ui.activity.ActCardMessage;
import com.ixrirel.qbag.ui.activity.ActChangetPwd;
import com.ixrirel.qbag.ui.activity.ActCommissionList;
import com.ixrirel.qbag.ui.activity.ActExChangeBag;
import com.ixrirel.qbag.ui.activity.ActExchangeList;
import com.ixrirel.qbag.ui.activity.ActForgetPwd;
import com.ixrirel.qbag.ui.activity.ActGoldLackDialog;
import com.ixrirel.qbag.ui.activity.ActHonor;
import com.ixrirel.qbag.ui.activity.ActHuanCard;
import com.ixrirel.qbag.ui.activity.ActInformation;
import com.ixrirel.qbag.ui.activity.ActInv;
import com.ixrirel.qbag.ui.activity.ActInvListActivity;
import com.ixrirel.qbag.ui.activity.ActLogin;
import com.ixrirel.qbag.ui.activity.ActLogout;
import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActMoreTask;
import com.ixrirel.qbag.ui.activity.ActMyFruits;
import com.ixrirel.qbag.ui.activity.ActMyFruitsAddress;
import com.ixrirel.qbag.ui.activity.ActMyFruitsMessage;
import com.ixrirel.qbag.ui.activity.ActMyGold;
import com.ixrirel.qbag.ui.activity.ActMyHuanCard;
import com.ixrirel.qbag.ui.activity.ActOrder;
import com.ixrirel.qbag.ui.activity.ActPayResult;
import com.ixrirel.qbag.ui.activity.ActPerfect;
import com.ixrirel.qbag.ui.activity.ActPerfect2;
import com.ixrirel.qbag.ui.activity.ActPlantTrees;
import com.ixrirel.qbag.ui.activity.ActPub;
import com.ixrirel.qbag.ui.activity.ActQbagList;
import com.ixrirel.qbag.ui.activity.ActRules;
import com.ixrirel.qbag.ui.activity.ActSetting;
import com.ixrirel.qbag.ui.activity.ActShare;
import com.ixrirel.qbag.ui.activity.ActSplash;
import com.ixrirel.qbag.ui.activity.ActStockList;
import com.ixrirel.qbag.ui.activity.ActSubmitSucc;
import com.ixrirel.qbag.ui.activity.ActWxLogin;
import com.ixrirel.qbag.ui.activity.MacWithdrawalRules;
import com.ixrirel.qbag.ui.activity.ttsdk.ActFullScreenDrawVideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fields are written only inside initialize, which the private constructor calls once, so none of
 * them change after build returns.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Scoped, so the first result from the module factory is cached and returned for the life of
   * this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Unscoped wrapper around the AppComponent: every get() asks it again, so any caching happens
   * there. This provider and realmHelperProvider are passed to every presenter factory below.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<RealmHelper> realmHelperProvider;

  /**
   * Provides a UserPresenter. The BaseActivity injector built from it serves eleven screens, which
   * ties with the QbagPresenter group for the largest group.
   */
  private Provider<UserPresenter> loginPresenter;

  /**
   * Injects from loginPresenter into a BaseActivity<UserPresenter>. The delegating injectors for
   * ActLogin, ActSplash, ActMain, ActSetting and seven more screens all point at this one object.
   */
  private MembersInjector<BaseActivity<UserPresenter>> loginBaseActivity;

  private MembersInjector<ActSubmitSucc> submitSuccInjector;

  private MembersInjector<MacWithdrawalRules> macWithdrawalInjector;

  private Provider<BlanceAmountPresenter> balanceAmountPresenter;

  private MembersInjector<BaseActivity<BlanceAmountPresenter>> balanceBaseActivity;

  private MembersInjector<ActApplyWithdrawal> applyWithdrawalInjector;

  private MembersInjector<ActCommissionList> commissionListInjector;

  private MembersInjector<ActAgentCommission> agentCommissionInjector;

  private MembersInjector<ActPerfect2> perfect2Injector;

  private MembersInjector<ActPerfect> perfectInjector;

  private Provider<FruitsPresenter> fruitsPresenter;

  private MembersInjector<BaseActivity<FruitsPresenter>> fruitsBaseActivity;

  private MembersInjector<ActPlantTrees> plantTreesInjector;

  /**
   * Holds a QbagPresenter provider. Its base injector is shared by eleven screens, from ActPub to
   * ActOrder.
   */
  private Provider<QbagPresenter> taskPresenter;

  private MembersInjector<BaseActivity<QbagPresenter>> taskBaseActivity;

  private MembersInjector<ActPub> pubInjector;

  private MembersInjector<ActMyFruitsMessage> myFruitsMessageInjector;

  private MembersInjector<ActMyFruitsAddress> myFruitsAddressInjector;

  private MembersInjector<ActMyFruits> myFruitsInjector;

  private MembersInjector<ActRules> rulesInjector;

  private MembersInjector<ActSplash> splashInjector;

  private MembersInjector<ActWxLogin> wxLoginInjector;

  private MembersInjector<ActLogin> loginInjector;

  private Provider<ForgetPwdPresenter> forgetPwdPresenter;

  private MembersInjector<BaseActivity<ForgetPwdPresenter>> forgetPwdBaseActivity;

  private MembersInjector<ActForgetPwd> forgetPwdInjector;

  private MembersInjector<ActChangetPwd> changePwdInjector;

  private MembersInjector<ActMain> mainInjector;

  private MembersInjector<ActSetting> settingInjector;

  /**
   * Typed as BindInvitePresenter. Only ActBindSup injects through its base injector.
   */
  private Provider<BindInvitePresenter> myInvitedPresenter;

  private MembersInjector<BaseActivity<BindInvitePresenter>> myInvitedBaseActivity;

  private MembersInjector<ActBindSup> bindSupInjector;

  private Provider<PayRecordPresenter> payRecordPresenter;

  private MembersInjector<BaseActivity<PayRecordPresenter>> payRecordBaseActivity;

  private MembersInjector<ActStockList> stockListInjector;

  private Provider<PayPresenter> payPresenter;

  private MembersInjector<BaseActivity<PayPresenter>> payBaseActivity;

  private MembersInjector<ActPayResult> payResultInjector;

  /**
   * Typed as InvitePresenter. ActShare, ActInv and ActInvListActivity share its base injector.
   */
  private Provider<InvitePresenter> myInfoPresenter;

  private MembersInjector<BaseActivity<InvitePresenter>> myInfoBaseActivity;

  private MembersInjector<ActShare> shareInjector;

  private MembersInjector<ActMyGold> myGoldInjector;

  private MembersInjector<ActExChangeBag> exChangeBagInjector;

  private MembersInjector<ActHonor> honorInjector;

  private MembersInjector<ActExchangeList> exchangeListInjector;

  private MembersInjector<ActQbagList> qbagListInjector;

  private MembersInjector<ActFullScreenDrawVideo> fullScreenVideoInjector;

  private MembersInjector<ActMoreTask> moreTaskInjector;

  private MembersInjector<ActGoldLackDialog> goldLackDialogInjector;

  private MembersInjector<ActInv> invInjector;

  private MembersInjector<ActInvListActivity> invListInjector;

  private MembersInjector<ActOrder> orderInjector;

  private MembersInjector<ActLogout> logoutInjector;

  private MembersInjector<ActInformation> informationInjector;

  private Provider<HuanCardPresenter> huanCardPresenter;

  private MembersInjector<BaseActivity<HuanCardPresenter>> huanCardBaseActivity;

  private MembersInjector<ActHuanCard> huanCardInjector;

  private MembersInjector<ActMyHuanCard> myHuanCardInjector;

  private MembersInjector<ActCardMessage> cardMessageInjector;

  /**
   * Private, so instances come only from ActivityComponentBuilder.build, which has already checked
   * that both inputs are set.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set activityModule and appComponent on the returned builder, then call build.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  /**
   * The order of steps matters because every factory receives the provider objects as they are at
   * the moment of the call. retrofitHelperProvider and realmHelperProvider must be assigned before
   * any presenter factory. Each presenter provider must exist before its
   * BaseActivityMembersInjector, and each base injector before the delegating injectors that wrap
   * it. Reordering would hand null to the later calls.
   */
  private void initialize(final ActivityComponentBuilder builder) {

    // Wrapping the module's factory means the Activity is obtained at most once per component.
    // builder.activityModule is read only here.
    this.activityProvider = ScopedProvider.create(ActivityModule_ProvideActvityFactory.create(builder.activityModule));

    // The anonymous Factory copies builder.appComponent into its own final field when initialize
    // runs, so setting a different AppComponent on the builder afterwards does not affect this
    // component.
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RetrofitHelper get() {
        // Null is rejected per call, not at build time. If the AppComponent returns null, this
        // get() throws NullPointerException with the given message during whatever injection asked
        // for the helper.
        RetrofitHelper retrofitHelper =
            Objects.requireNonNull(
                appComponent.getRetrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
        return retrofitHelper;
      }
    };

    // Same lazy, null-checked lookup as the Retrofit provider, here for the Realm helper.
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

    // First of ten presenter providers. Each one gets a no-op members injector for the presenter
    // plus the two helper providers, and unlike activityProvider none is wrapped in
    // ScopedProvider.
    this.loginPresenter = LoginPresenter_Factory.create(MembersInjectors.<UserPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    // The first argument is a no-op injector; the presenter itself comes from loginPresenter.
    this.loginBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<UserPresenter>>noOp(), loginPresenter);

    // The raw cast lets a BaseActivity<UserPresenter> injector stand in for ActSubmitSucc.
    // Injecting the screen runs exactly the base injector, so members declared only on the screen
    // class get nothing from it.
    this.submitSuccInjector = MembersInjectors.<ActSubmitSucc>delegatingTo((MembersInjector) loginBaseActivity);
    this.macWithdrawalInjector = MembersInjectors.<MacWithdrawalRules>delegatingTo((MembersInjector) loginBaseActivity);
    // Balance group: ActApplyWithdrawal, ActCommissionList and ActAgentCommission inject through
    // balanceBaseActivity.
    this.balanceAmountPresenter = BlanceAmountPresenter_Factory.create(MembersInjectors.<BlanceAmountPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.balanceBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<BlanceAmountPresenter>>noOp(), balanceAmountPresenter);

    // These three all delegate to the same balanceBaseActivity instance, so changing that injector
    // changes all of them at once.
    this.applyWithdrawalInjector = MembersInjectors.<ActApplyWithdrawal>delegatingTo((MembersInjector) balanceBaseActivity);
    this.commissionListInjector = MembersInjectors.<ActCommissionList>delegatingTo((MembersInjector) balanceBaseActivity);
    this.agentCommissionInjector = MembersInjectors.<ActAgentCommission>delegatingTo((MembersInjector) balanceBaseActivity);
    // Assignments in this method do not follow the groups: ActPerfect2 and ActPerfect go back to
    // loginBaseActivity, which was already built above.
    this.perfect2Injector = MembersInjectors.<ActPerfect2>delegatingTo((MembersInjector) loginBaseActivity);
    this.perfectInjector = MembersInjectors.<ActPerfect>delegatingTo((MembersInjector) loginBaseActivity);
    // Fruits group: ActPlantTrees, ActMyFruitsMessage, ActMyFruitsAddress and ActMyFruits share
    // fruitsBaseActivity.
    this.fruitsPresenter = FruitsParsenter_Factory.create(MembersInjectors.<FruitsPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.fruitsBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<FruitsPresenter>>noOp(), fruitsPresenter);

    this.plantTreesInjector = MembersInjectors.<ActPlantTrees>delegatingTo((MembersInjector) fruitsBaseActivity);
    // Base of the task group, reused by eleven delegating injectors assigned further down, from
    // pubInjector to orderInjector.
    this.taskPresenter = TaskPresent_Factory.create(MembersInjectors.<QbagPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.taskBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<QbagPresenter>>noOp(), taskPresenter);

    this.pubInjector = MembersInjectors.<ActPub>delegatingTo((MembersInjector) taskBaseActivity);
    this.myFruitsMessageInjector = MembersInjectors.<ActMyFruitsMessage>delegatingTo((MembersInjector) fruitsBaseActivity);
    this.myFruitsAddressInjector = MembersInjectors.<ActMyFruitsAddress>delegatingTo((MembersInjector) fruitsBaseActivity);
    this.myFruitsInjector = MembersInjectors.<ActMyFruits>delegatingTo((MembersInjector) fruitsBaseActivity);
    this.rulesInjector = MembersInjectors.<ActRules>delegatingTo((MembersInjector) taskBaseActivity);
    this.splashInjector = MembersInjectors.<ActSplash>delegatingTo((MembersInjector) loginBaseActivity);
    this.wxLoginInjector = MembersInjectors.<ActWxLogin>delegatingTo((MembersInjector) loginBaseActivity);
    this.loginInjector = MembersInjectors.<ActLogin>delegatingTo((MembersInjector) loginBaseActivity);
    // Password group: ActForgetPwd and ActChangetPwd both use forgetPwdBaseActivity.
    this.forgetPwdPresenter = ForgetPwdPresenter_Factory.create(MembersInjectors.<ForgetPwdPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.forgetPwdBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<ForgetPwdPresenter>>noOp(), forgetPwdPresenter);

    this.forgetPwdInjector = MembersInjectors.<ActForgetPwd>delegatingTo((MembersInjector) forgetPwdBaseActivity);
    this.changePwdInjector = MembersInjectors.<ActChangetPwd>delegatingTo((MembersInjector) forgetPwdBaseActivity);
    // The main and settings screens also receive the UserPresenter through loginBaseActivity.
    this.mainInjector = MembersInjectors.<ActMain>delegatingTo((MembersInjector) loginBaseActivity);
    this.settingInjector = MembersInjectors.<ActSetting>delegatingTo((MembersInjector) loginBaseActivity);
    // The next four groups each serve few screens. ActBindSup, ActStockList and ActPayResult each
    // have a base injector to themselves, and the InvitePresenter group serves three screens.
    this.myInvitedPresenter = MyInvitedPresenter_Factory.create(MembersInjectors.<BindInvitePresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.myInvitedBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<BindInvitePresenter>>noOp(), myInvitedPresenter);

    this.bindSupInjector = MembersInjectors.<ActBindSup>delegatingTo((MembersInjector) myInvitedBaseActivity);
    this.payRecordPresenter = PayRecordPresent_Factory.create(MembersInjectors.<PayRecordPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.payRecordBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<PayRecordPresenter>>noOp(), payRecordPresenter);

    this.stockListInjector = MembersInjectors.<ActStockList>delegatingTo((MembersInjector) payRecordBaseActivity);
    this.payPresenter = PayPresenter_Factory.create(MembersInjectors.<PayPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.payBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<PayPresenter>>noOp(), payPresenter);

    this.payResultInjector = MembersInjectors.<ActPayResult>delegatingTo((MembersInjector) payBaseActivity);
    // Base of the InvitePresenter group. ActShare is wired right after it, and ActInv and
    // ActInvListActivity further down.
    this.myInfoPresenter = MyInfoPresenter_Factory.create(MembersInjectors.<InvitePresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.myInfoBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<InvitePresenter>>noOp(), myInfoPresenter);

    this.shareInjector = MembersInjectors.<ActShare>delegatingTo((MembersInjector) myInfoBaseActivity);
    this.myGoldInjector = MembersInjectors.<ActMyGold>delegatingTo((MembersInjector) taskBaseActivity);
    this.exChangeBagInjector = MembersInjectors.<ActExChangeBag>delegatingTo((MembersInjector) taskBaseActivity);
    this.honorInjector = MembersInjectors.<ActHonor>delegatingTo((MembersInjector) taskBaseActivity);
    this.exchangeListInjector = MembersInjectors.<ActExchangeList>delegatingTo((MembersInjector) taskBaseActivity);
    this.qbagListInjector = MembersInjectors.<ActQbagList>delegatingTo((MembersInjector) taskBaseActivity);
    this.fullScreenVideoInjector = MembersInjectors.<ActFullScreenDrawVideo>delegatingTo((MembersInjector) taskBaseActivity);
    this.moreTaskInjector = MembersInjectors.<ActMoreTask>delegatingTo((MembersInjector) taskBaseActivity);
    this.goldLackDialogInjector = MembersInjectors.<ActGoldLackDialog>delegatingTo((MembersInjector) taskBaseActivity);
    this.invInjector = MembersInjectors.<ActInv>delegatingTo((MembersInjector) myInfoBaseActivity);
    this.invListInjector = MembersInjectors.<ActInvListActivity>delegatingTo((MembersInjector) myInfoBaseActivity);
    this.orderInjector = MembersInjectors.<ActOrder>delegatingTo((MembersInjector) taskBaseActivity);
    // These are the last two UserPresenter screens, which bring that group to eleven.
    this.logoutInjector = MembersInjectors.<ActLogout>delegatingTo((MembersInjector) loginBaseActivity);
    this.informationInjector = MembersInjectors.<ActInformation>delegatingTo((MembersInjector) loginBaseActivity);
    // Last group: ActHuanCard, ActMyHuanCard and ActCardMessage share huanCardBaseActivity, which
    // must exist before the three delegations below.
    this.huanCardPresenter = HuanCardPresenter_Factory.create(MembersInjectors.<HuanCardPresenter>noOp(), retrofitHelperProvider, realmHelperProvider);

    this.huanCardBaseActivity = BaseActivityMembersInjector.create(MembersInjectors.<BaseActivity<HuanCardPresenter>>noOp(), huanCardPresenter);

    this.huanCardInjector = MembersInjectors.<ActHuanCard>delegatingTo((MembersInjector) huanCardBaseActivity);
    this.myHuanCardInjector = MembersInjectors.<ActMyHuanCard>delegatingTo((MembersInjector) huanCardBaseActivity);
    this.cardMessageInjector = MembersInjectors.<ActCardMessage>delegatingTo((MembersInjector) huanCardBaseActivity);
  }

  /**
   * Returns the cached Activity. The first call makes the module supply it, and later calls reuse
   * that instance.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload only forwards to its matching field. Which presenter a screen receives is
   * decided by the delegation chosen in initialize, not here.
   */
  @Override
  public void inject(ActExchangeList activity) {
    exchangeListInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActOrder activity) {
    orderInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActHonor activity) {
    honorInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActQbagList activity) {
    qbagListInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActPayResult activity) {
    payResultInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActAgentCommission activity) {
    agentCommissionInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActPerfect activity) {
    perfectInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActPlantTrees activity) {
    plantTreesInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActHuanCard activity) {
    huanCardInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActInv activity) {
    invInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActExChangeBag activity) {
    exChangeBagInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActApplyWithdrawal activity) {
    applyWithdrawalInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActSetting activity) {
    settingInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActForgetPwd activity) {
    forgetPwdInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActStockList activity) {
    stockListInjector.injectMembers(activity);
  }

  @Override
  public void inject(MacWithdrawalRules activity) {
    macWithdrawalInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActPub activity) {
    pubInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActChangetPwd activity) {
    changePwdInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActInformation activity) {
    informationInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActSplash activity) {
    splashInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActCommissionList activity) {
    commissionListInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActShare activity) {
    shareInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActBindSup activity) {
    bindSupInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMyFruitsAddress activity) {
    myFruitsAddressInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActSubmitSucc activity) {
    submitSuccInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActPerfect2 activity) {
    perfect2Injector.injectMembers(activity);
  }

  @Override
  public void inject(ActLogout activity) {
    logoutInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMyFruitsMessage activity) {
    myFruitsMessageInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActLogin activity) {
    loginInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMoreTask activity) {
    moreTaskInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActCardMessage activity) {
    cardMessageInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActGoldLackDialog activity) {
    goldLackDialogInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActFullScreenDrawVideo activity) {
    fullScreenVideoInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActWxLogin activity) {
    wxLoginInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMyFruits activity) {
    myFruitsInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMyGold activity) {
    myGoldInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActRules activity) {
    rulesInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMyHuanCard activity) {
    myHuanCardInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActMain activity) {
    mainInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActInvListActivity activity) {
    // Last of the forty overloads: ActInvListActivity receives the InvitePresenter through
    // myInfoBaseActivity.
    invListInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs, which stay null until set; build refuses to proceed while either is
   * missing. One builder can call build more than once, and each call makes a new component from
   * the builder's current values.
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private ActivityComponentBuilder() {}

    /**
     * Checking here means a missing input fails at build with IllegalStateException, before any
     * provider is created.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier module.
     */
    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null rule as activityModule. The AppComponent given here is the source of both helper
     * providers.
     */
    public ActivityComponentBuilder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
