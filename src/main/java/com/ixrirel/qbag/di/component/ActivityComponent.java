/*
 * Activity-scoped Dagger graph built from an AppComponent instance plus an ActivityModule; from
 * the app graph it sees only AppComponent's provision methods (App, RetrofitHelper, RealmHelper).
 * Bindings marked @ActivityScope live as long as one built component, so each activity that builds
 * its own component gets its own instances. Screens build the component and then call the matching
 * inject overload to have their @Inject members filled.
 */
package com.ixrirel.qbag.di.component;

import android.app.Activity;

import com.ixrirel.qbag.di.ActivityScope;
import com.ixrirel.qbag.di.module.ActivityModule;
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

import dagger.Component;

/**
 * description: -- Activity作用域的Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

  /**
   * Exposes the Activity bound in this graph so components depending on this one can obtain it;
   * AppComponent provides no Activity, so the binding must come from ActivityModule.
   */
  Activity getActivity();

  void inject(ActLogout actLogout);

  void inject(ActMyFruitsMessage actMyFruitsMessage);

  void inject(ActLogin actLogin);

  void inject(ActMoreTask fragMore);

  void inject(ActCardMessage actCardMessage);

  void inject(ActGoldLackDialog actGoldLackDialog);

  void inject(ActFullScreenDrawVideo actFullScreenDrawVideo);

  void inject(ActWxLogin actWxLogin);

  void inject(ActMyFruits actMyFruits);

  void inject(ActMyGold actMyGold);

  void inject(ActRules actRules);

  void inject(ActMyHuanCard actMyHuanCard);

  void inject(ActMain actMain);

  void inject(ActInvListActivity actInvListActivity);

  void inject(ActExchangeList actExchangeList);

  void inject(ActOrder actOrder);

  void inject(ActHonor actHonor);

  void inject(ActQbagList actQbagList);

  void inject(ActPayResult actPayResult);

  void inject(ActAgentCommission actAgentCommission);

  void inject(ActPerfect actPerfect);

  void inject(ActPlantTrees actPlantTrees);

  void inject(ActHuanCard actHuanCard);

  void inject(ActInv actInv);

  void inject(ActExChangeBag actExChangeBag);

  void inject(ActApplyWithdrawal actApplyWithdrawal);

  void inject(ActSetting actSetting);

  void inject(ActForgetPwd actForgetPwd);

  void inject(ActStockList actStockList);

  void inject(MacWithdrawalRules macWithdrawalRules);

  void inject(ActPub actPub);

  void inject(ActChangetPwd actChangetPwd);

  void inject(ActInformation actInformation);

  void inject(ActSplash actSplash);

  void inject(ActCommissionList actCommissionList);

  void inject(ActShare actShare);

  void inject(ActBindSup actBindSup);

  void inject(ActMyFruitsAddress actMyFruitsAddress);

  void inject(ActSubmitSucc actSubmitSucc);

  /**
   * A new screen needs its own overload here. Without one, the call does not compile, or, for a
   * subclass of a listed screen, it binds to the parent overload and injects only the parent's
   * fields.
   */
  void inject(ActPerfect2 actPerfect2);
}
