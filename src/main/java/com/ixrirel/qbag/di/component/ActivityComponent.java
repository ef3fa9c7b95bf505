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
   * ActivityScope must differ from AppComponent's Singleton, which Dagger requires of a dependent
   * component. The Activity binding has to come from ActivityModule, because AppComponent exposes
   * no Activity. Besides this module, injected classes can use only what AppComponent provides.
   */
  Activity getActivity();

  void injectLogout(ActLogout actLogout);

  void injectMyFruitsMessage(ActMyFruitsMessage actMyFruitsMessage);

  void injectLogin(ActLogin actLogin);

  void injectMoreTask(ActMoreTask fragMore);

  void injectCardMessage(ActCardMessage actCardMessage);

  void injectGoldLackDialog(ActGoldLackDialog actGoldLackDialog);

  /**
   * Activities outside ui.activity, like this ttsdk one, inject through this component the same
   * way.
   */
  void injectFullScreenDrawVideo(ActFullScreenDrawVideo actFullScreenDrawVideo);

  void injectWxLogin(ActWxLogin actWxLogin);

  void injectMyFruits(ActMyFruits actMyFruits);

  void injectMyGold(ActMyGold actMyGold);

  void injectRules(ActRules actRules);

  void injectMyHuanCard(ActMyHuanCard actMyHuanCard);

  void injectMain(ActMain actMain);

  void injectInvList(ActInvListActivity actInvListActivity);

  void injectExchangeList(ActExchangeList actExchangeList);

  void injectOrder(ActOrder actOrder);

  void injectHonor(ActHonor actHonor);

  void injectQbagList(ActQbagList actQbagList);

  void injectPayResult(ActPayResult actPayResult);

  void injectAgentCommission(ActAgentCommission actAgentCommission);

  void injectPerfect(ActPerfect actPerfect);

  void injectPlantTrees(ActPlantTrees actPlantTrees);

  void injectHuanCard(ActHuanCard actHuanCard);

  void injectInv(ActInv actInv);

  void injectExChangeBag(ActExChangeBag actExChangeBag);

  void injectApplyWithdrawal(ActApplyWithdrawal actApplyWithdrawal);

  void injectSetting(ActSetting actSetting);

  void injectForgetPwd(ActForgetPwd actForgetPwd);

  void injectStockList(ActStockList actStockList);

  void injectWithdrawalRules(MacWithdrawalRules macWithdrawalRules);

  void injectPub(ActPub actPub);

  void injectChangePwd(ActChangetPwd actChangetPwd);

  void injectInformation(ActInformation actInformation);

  void injectSplash(ActSplash actSplash);

  void injectCommissionList(ActCommissionList actCommissionList);

  void injectShare(ActShare actShare);

  void injectBindSup(ActBindSup actBindSup);

  void injectMyFruitsAddress(ActMyFruitsAddress actMyFruitsAddress);

  void injectSubmitSucc(ActSubmitSucc actSubmitSucc);

  void injectPerfect2(ActPerfect2 actPerfect2);
}
