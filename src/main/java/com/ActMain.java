/*
 * Drives a farm screen: after login it loads the user's farm and shows its growth bar. Tapping
 * shuiHuImage and feiImage spends two kinds of amount, and the screen also offers menu entries, a
 * raffle dialog, rotating tips and background music. initView binds the views, wires the
 * listeners, builds the presenters and starts login with the "phone" extra. Each presenter reply
 * comes back through one of the callback methods here, which update views and often send the next
 * request. farmId, mfId, hasFarm, both amtIds, stockDetail and pendingAnim are shared between
 * clicks and callbacks, and the animation end handlers read the stockDetail stored by the use
 * reply.
 */
package com;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.activity.ActBox;
import com.activity.ActHtml;
import com.activity.ActHtml2;
import com.activity.ActRaffleList;
import com.activity.ActSignIn;
import com.adapter.BottomIconAdapter;
import com.adapter.HomeLeftAdapter;
import com.adapter.HomeLeftAltAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.planttree.R;
import com.g.d.callback.AmountCallback;
import com.g.d.presenter.AmountPresenter;
import com.telbelix.callback.ResultCallback;
import com.telbelix.presenter.FarmPresenter;
import com.app.login.callback.LoginCallback;
import com.app.login.presenter.LoginPresenter;
import com.g.e.callback.TaskCallback;
import com.g.e.presenter.TaskPresenter;
import com.telbelix.bean.AlimentDetailBean;
import com.telbelix.bean.CategoryBean;
import com.telbelix.bean.CountBean;
import com.telbelix.bean.DailyReward;
import com.telbelix.bean.KeyValueBean;
import com.telbelix.bean.LabelBean;
import com.telbelix.bean.ListContainerBean;
import com.telbelix.bean.NoteBean;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.ResultBean;
import com.telbelix.bean.SettingBean;
import com.telbelix.bean.TextBean;
import com.telbelix.bean.TitleBean;
import com.telbelix.bean.TitledInfoBean;
import com.telbelix.bean.TypeBean;
import com.telbelix.bean.WrapperBean;
import com.qlzx.mylibrary.base.BaseActivitys;
import com.qlzx.mylibrary.base.OnItemClickListener;
import com.qlzx.mylibrary.util.ImageLoader;
import com.qlzx.mylibrary.util.SettingStore;
import com.qlzx.mylibrary.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.melvolin.ClickUtils;
import com.melvolin.DialogUtils;
import com.melvolin.MoneyFormatter;
import com.melvolin.ScreenAdapter;
import com.melvolin.ScreenHelper;
import com.melvolin.StatusBarHelper;
import com.melvolin.WxMiniProgramLauncher;
import com.view.lottery.LotteryAdapter;
import com.view.lottery.LotteryRecyclerView;
import com.view.xmarqueeview.MarqueeAdapter;
import com.view.xmarqueeview.XMarqueeView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the callback interfaces of the four presenters built in initPresenters, each of which
 * is given this activity. onDetailLoaded is overloaded: the CountBean form answers side item
 * requests and the ResultBean form answers use requests.
 */
public class ActMain extends BaseActivitys implements View.OnClickListener, ResultCallback, TaskCallback, LoginCallback, AmountCallback {

	/**
	 * Base URL of the watering and fertilising animations.
	 */
	public static String animUrl = "https://cdn.example/assets/";

	ImageView returnImage;
	RecyclerView bottomRecycler,leftRecycler,rightRecycler;
	ImageView bgImage;
	ImageView radioImage;
	LinearLayout rulesLayout;
	//标题
	ImageView titleImage;
	//Lottie动画
	LottieAnimationView waterAnim, dataAnim;
	//原辅材料
	RelativeLayout feiLayout;
	ImageView shuiHuImage, feiImage;
	TextView volText, feiNameText, percentText;
	ProgressBar progressBar;
	//树苗
	ImageView bg2Image;
	LinearLayout tipPopup;
	TextView tipText, siNum;
	private HomeLeftAdapter leftAdapter;
	private HomeLeftAltAdapter rightAdapter;
	private BottomIconAdapter bottomAdapter;
	/**
	 * At most one MediaPlayer exists at a time; playBgMusic or the first radio tap creates it, and
	 * onDestroy releases it.
	 */
	private MediaPlayer player;
	/**
	 * Both URLs are filled by onCategoriesLoaded; the radio tap reads musicUrl and the rules tap
	 * passes noticeUrl to ActHtml2.
	 */
	private String musicUrl;
	private String noticeUrl;
	/**
	 * Farms offered for planting, taken from an order reply without a detail; the choice dialogs
	 * look up the chosen position in this list.
	 */
	private ArrayList<OrderBean.ExtraBean> farms;
	/**
	 * Farm choice dialog, rebuilt by the plant taps and by order replies; a 404 use reply shows
	 * the existing one again.
	 */
	private Dialog farmDialog;
	FarmPresenter farmPresenter;
	/**
	 * Current farm id, set by a farm choice or an order reply and sent with most amount, task and
	 * menu requests.
	 */
	private String farmId;
	private Dialog newPeopleDialog;
	/**
	 * Last task list from onRecordsLoaded; onRankingLoaded reuses it when a draw lacks the needed
	 * amount.
	 */
	private ArrayList<RecordBean> tasks;
	/**
	 * Chooses the Lottie animation that onDetailLoaded plays after a successful use: 1 plays
	 * waterAnim and any other value plays dataAnim. The kettle click sets 1, and the fertilizer
	 * click and the reward dialog's "去使用" set 2.
	 */
	private int pendingAnim;
	/**
	 * Set by the animation start listeners and cleared by the end listeners; while one is true, a
	 * second tap on that icon sends no new use request.
	 */
	private boolean waterPlaying = false, dataPlaying;
	/**
	 * Starts at 1 and rises by one after each successful onOrderLoaded; onProfileLoaded only scans
	 * the menus for side and raffle entries while it is below 3, so after one order reply (2) it
	 * scans and after two (3) it does not.
	 */
	private int loadCount = 1;
	/**
	 * sideFound and raffleFound record that a menu held a type 23 or type 1 entry, which decides
	 * whether the side item reply shows the new-user dialog and whether the raffle dialog follows.
	 * sideClicked is set only by a type 23 tap in the right list and stops that dismissal from
	 * opening the raffle dialog.
	 */
	private boolean sideFound = false,raffleFound = false,sideClicked = false;
	private Dialog messageDialog;
	/**
	 * Remark of the last raffle entry used; a successful draw sends it again to reload the raffle
	 * figures.
	 */
	private String raffleId;
	/**
	 * Raffle data from onAccountLoaded, with a placeholder item inserted at index 4; the draw
	 * button and onRankingLoaded read it.
	 */
	private CategoryBean category;
	/**
	 * Built once by the first raffle reply; later replies only update its texts and show it again.
	 */
	private Dialog lotteryDialog;
	/**
	 * Views inside the raffle dialog, assigned by buildLotteryDialog so later replies can update
	 * the same dialog.
	 */
	private LotteryRecyclerView prizeList;
	private TextView numText, chouText;
	/**
	 * Set from a banner title or from the order number of a planted farm, and sent with every use,
	 * task and gift request.
	 */
	private String mfId;
	private TaskPresenter taskPresenter;
	private LoginPresenter loginPresenter;
	private Animation imgAnimation;
	/**
	 * Stock part of the last successful use reply, or null; the animation end handlers read it to
	 * update the bar and show level dialogs.
	 */
	private ResultBean.StockDetailBean stockDetail;
	/**
	 * True only after an order reply with a detail; while false, the plant, kettle and fei taps
	 * open the farm choice instead of using amounts.
	 */
	private boolean hasFarm;
	private AmountPresenter amountPresenter;
	/**
	 * waterAmtId and feiAmtId come from onAmountsLoaded, the basic record and the other record;
	 * both stay 0 until that reply.
	 */
	private int waterAmtId;
	private int feiAmtId;
	private RelativeLayout chouLayout;
	private boolean raffleClicked;
	/**
	 * Index of the tip shown; package-visible so TipTimerTask and TipRunnable can advance and read
	 * it, and reset to 0 by each non-empty tip reply.
	 */
	int tipIndex;
	/**
	 * Created on the first non-empty tip list only; later lists reset the index and text, but the
	 * running task keeps the list it was built with. onDestroy cancels both.
	 */
	private Timer tipTimer;
	private TimerTask tipTask;


	/**
	 * Creates new adapters for the bottom, left and right lists and attaches their click handlers.
	 * onOrderLoaded calls it again after each successful reply, so the lists are replaced by new
	 * adapters that the next menu reply fills.
	 */
	private void initRecyclers() {
		//底部RecyclerView
		bottomAdapter = new BottomIconAdapter(bottomRecycler);
		bottomAdapter.setHasStableIds(true);
		LinearLayoutManager manager2 = new LinearLayoutManager(context);
		manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
		bottomRecycler.setLayoutManager(manager2);
		bottomRecycler.setAdapter(bottomAdapter);
		//左侧的RecyclerView
		leftAdapter = new HomeLeftAdapter(leftRecycler);
		leftAdapter.setHasStableIds(true);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		leftRecycler.setLayoutManager(manager);
		leftRecycler.setAdapter(leftAdapter);
		//右侧的RecyclerView
		rightAdapter = new HomeLeftAltAdapter(rightRecycler);
		rightAdapter.setHasStableIds(true);
		LinearLayoutManager manager3 = new LinearLayoutManager(context);
		rightRecycler.setLayoutManager(manager3);
		rightRecycler.setAdapter(rightAdapter);
		// The item type picks the action: 11 requests a task with mfId and the remark as taskId, 2
		// loads the task list for farmId, and 3 opens ActBox. 1 loads the raffle named by the
		// remark, 0 opens sign-in for a result, 22 opens ActHtml at the remark path, and 23 loads
		// the side item for farmId. Any other type does nothing.
		rightAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent,View view,int position){
				ListContainerBean.RecordItem recordItem = (ListContainerBean.RecordItem) rightAdapter.getItem(position);
				switch(recordItem.getType()) {
					case 11:
						HashMap<String, String> map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("taskId", recordItem.getRemark() + "");
						taskPresenter.loadTask(context, map);
						break;
					case 2:
						HashMap<String, String> map2 = new HashMap<>();
						map2.put("farmId", farmId);
						farmPresenter.loadTasks(context, map2);
						break;
					case 3:
						//开箱
						Intent intent = new Intent(context, ActBox.class);
						startActivity(intent);
						break;
					case 1:
						//抽奖
						raffleClicked = true;
						raffleId = recordItem.getRemark();
						HashMap<String, String> map1 = new HashMap<>();
						map1.put("raffleId", recordItem.getRemark());
						farmPresenter.loadRaffle(context, map1);
						break;
					case 0:
						Intent intent1 = new Intent(context, ActSignIn.class);
						// Request code 111 makes onActivityResult reload the amounts when sign-in
						// returns.
						startActivityForResult(intent1, 111);
						break;
					case 22:
						Intent redirectIntent = new Intent(context, ActHtml.class);
						redirectIntent.putExtra("name", recordItem.getTitle());
						redirectIntent.putExtra("path", recordItem.getRemark());
						startActivity(redirectIntent);
						break;
					case 23:
						// Marks that the user opened the side item by hand, so dismissing the
						// resulting new-user dialog does not open the raffle dialog.
						sideClicked = true;
						HashMap<String, String> alimentMap = new HashMap<>();
						alimentMap.put("farmId", farmId);
						alimentMap.put("side", recordItem.getId());
						farmPresenter.loadAlimentInfo(context, alimentMap);
						break;
					default:
				}
			}
		});
		// Same type mapping as the right list, except that type 1 leaves raffleClicked alone, type
		// 0 starts ActSignIn without waiting for a result and type 23 leaves sideClicked unset.
		leftAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent,View view,int position){
				ListContainerBean.RecordEntry recordEntry = (ListContainerBean.RecordEntry) leftAdapter.getItem(position);
				switch(recordEntry.getType()) {
					case 11:
						HashMap<String, String> map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("taskId", recordEntry.getRemark() + "");
						taskPresenter.loadTask(context, map);
						break;
					case 2:
						HashMap<String, String> map2 = new HashMap<>();
						map2.put("farmId", farmId);
						farmPresenter.loadTasks(context, map2);
						break;
					case 3:
						//开箱
						Intent intent = new Intent(context, ActBox.class);
						startActivity(intent);
						break;
					case 1:
						//抽奖
						raffleId = recordEntry.getRemark();
						HashMap<String, String> map1 = new HashMap<>();
						map1.put("raffleId", recordEntry.getRemark());
						farmPresenter.loadRaffle(context, map1);
						break;
					case 0:
						Intent intent1 = new Intent(context, ActSignIn.class);
						startActivity(intent1);
						break;
					case 22:
						Intent redirectIntent = new Intent(context, ActHtml.class);
						redirectIntent.putExtra("name", recordEntry.getTitle());
						redirectIntent.putExtra("path", recordEntry.getRemark());
						startActivity(redirectIntent);
						break;
					case 23:
						HashMap<String, String> alimentMap = new HashMap<>();
						alimentMap.put("farmId", farmId);
						alimentMap.put("side", recordEntry.getId());
						farmPresenter.loadAlimentInfo(context, alimentMap);
						break;
					default:
				}
			}
		});
		// Same mapping as the left list, applied to the bottom summaries.
		bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent,View view,int position){
				ListContainerBean.RecordSummary recordSummary = (ListContainerBean.RecordSummary) bottomAdapter.getItem(position);
				switch(recordSummary.getType()) {
					case 11:
						HashMap<String, String> map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("taskId", recordSummary.getRemark() + "");
						taskPresenter.loadTask(context, map);
						break;
					case 2:
						HashMap<String, String> map2 = new HashMap<>();
						map2.put("farmId", farmId);
						farmPresenter.loadTasks(context, map2);
						break;
					case 3:
						//开箱
						Intent intent = new Intent(context, ActBox.class);
						startActivity(intent);
						break;
					case 1:
						//抽奖
						raffleId = recordSummary.getRemark();
						HashMap<String, String> map1 = new HashMap<>();
						map1.put("raffleId", recordSummary.getRemark());
						farmPresenter.loadRaffle(context, map1);
						break;
					case 0:
						Intent intent1 = new Intent(context, ActSignIn.class);
						startActivity(intent1);
						break;
					case 22:
						Intent redirectIntent = new Intent(context, ActHtml.class);
						redirectIntent.putExtra("name", recordSummary.getTitle());
						redirectIntent.putExtra("path", recordSummary.getRemark());
						startActivity(redirectIntent);
						break;
					case 23:
						HashMap<String, String> alimentMap = new HashMap<>();
						alimentMap.put("farmId", farmId);
						alimentMap.put("side", recordSummary.getId());
						farmPresenter.loadAlimentInfo(context, alimentMap);
						break;
					default:
				}
			}
		});
	}

	private void initListeners() {
		returnImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rulesLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ActHtml2.class);
				intent.putExtra("path", noticeUrl);
				intent.putExtra("name", "规则说明");
				startActivity(intent);
			}
		});
		// Toggles the music, with the icon and the rotation following the play state.
		imgAnimation = AnimationUtils.loadAnimation(context, R.anim.img_animation);
		imgAnimation.setInterpolator(new LinearInterpolator());
		radioImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A player exists once music was started by playBgMusic or by an earlier tap here;
				// pausing keeps it for the next tap.
				if(player != null) {
					if(player.isPlaying()) {
						player.pause();
						radioImage.setBackground(getResources().getDrawable(R.mipmap.bg_radio_guan));
						radioImage.clearAnimation();
					} else {
						player.start();
						radioImage.setBackground(getResources().getDrawable(R.mipmap.bg_radio));
						radioImage.startAnimation(imgAnimation);
					}
				} else {
					// First tap with no player builds one from musicUrl, which only
					// onCategoriesLoaded sets.
					player = new MediaPlayer();  // 创建一个新的 MediaPlayer 实例
					try {
						player.setDataSource(musicUrl);  // 初始化播放器的音频来源
						player.prepareAsync();
						radioImage.setBackground(getResources().getDrawable(R.mipmap.bg_radio));
						radioImage.startAnimation(imgAnimation);
						// Playback starts only when asynchronous preparation completes; the icon
						// and rotation switch at once, before any sound.
						player.setOnPreparedListener(MediaPlayer::start);
					} catch(IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
		// The plant image opens the farm choice only while no farm is planted; a new dialog is
		// built unless one is already showing.
		bg2Image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!hasFarm) {
					if(farmDialog == null || !farmDialog.isShowing()) {
						farmDialog = DialogUtils.showFruitSelectDialog(context, farms, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Choosing a farm shows its picture, makes it the current farmId
								// and asks farmPresenter for that farm's info.
								OrderBean.ExtraBean orderItemBean = farms.get(which);
								ImageLoader.loadImageUrl(context, orderItemBean.getAvatar(), bg2Image);
								farmId = orderItemBean.getFarmId();
								HashMap<String, String> map = new HashMap<>();
								map.put("farmId", farmId);
								farmPresenter.loadFarmInfo(context, map);
								farmDialog.dismiss();
							}
						});
						farmDialog.show();
					}
				}
			}
		});
		shuiHuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a planted farm, the tap asks the server to use water. The animation starts
				// only from onDetailLoaded.
				if(hasFarm) {
					if(!waterPlaying) {
						//播放水壶动画
						HashMap map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("amtId", waterAmtId);
						amountPresenter.loadDetail(context, map);
						pendingAnim = 1;
					}
				} else {
					//选择养殖场
					if(farmDialog == null || !farmDialog.isShowing()) {
						farmDialog = DialogUtils.showFruitSelectDialog(context, farms, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								OrderBean.ExtraBean orderItemBean = farms.get(which);
								ImageLoader.loadImageUrl(context, orderItemBean.getAvatar(), bg2Image);
								farmId = orderItemBean.getFarmId();
								HashMap<String, String> map = new HashMap<>();
								map.put("farmId", farmId);
								farmPresenter.loadFarmInfo(context, map);
								farmDialog.dismiss();
							}
						});
						farmDialog.show();
					}
					// Logs the farm list each time the kettle is tapped without a planted farm.
					Log.e("种树", farms.toString());
				}
			}
		});
		feiImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(hasFarm) {
					// Same use flow as the kettle, sending feiAmtId and blocking on dataPlaying.
					if(!dataPlaying) {
						//播放施肥动画
						HashMap map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("amtId", feiAmtId);
						amountPresenter.loadDetail(context, map);
						pendingAnim = 2;
					}
				} else {
					//选择养殖场
					if(farmDialog == null || !farmDialog.isShowing()) {
						farmDialog = DialogUtils.showFruitSelectDialog(context, farms, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								OrderBean.ExtraBean orderItemBean = farms.get(which);
								ImageLoader.loadImageUrl(context, orderItemBean.getAvatar(), bg2Image);
								farmId = orderItemBean.getFarmId();
								HashMap<String, String> map = new HashMap<>();
								map.put("farmId", farmId);
								farmPresenter.loadFarmInfo(context, map);
								farmDialog.dismiss();
							}
						});
						farmDialog.show();
					}
				}
			}
		});
		// Both Lottie views load their JSON from animUrl when the listeners are set up, before any
		// tap, so playAnimation later needs no load step.
		waterAnim.setAnimationFromUrl(animUrl + "watering.json");
		dataAnim.setAnimationFromUrl(animUrl + "data.json");
		waterAnim.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Hiding the kettle and setting waterPlaying keeps further water taps from sending
				// requests until the end handler runs.
				shuiHuImage.setVisibility(View.GONE);//水壶不显示
				waterPlaying = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				waterAnim.setVisibility(View.GONE);//动画不显示
				shuiHuImage.setVisibility(View.VISIBLE);//水壶显示
				waterPlaying = false;
				// stockDetail was stored by the use reply just before it started this animation;
				// null means that reply carried no stock, so only the amounts reload.
				if(stockDetail != null) {
					ImageLoader.loadImageUrl(context, stockDetail.getName(), bg2Image);
					SettingStore store = new SettingStore(context);
					store.setPinId(farmId);
					// The stock's id, total and sold values act as target, current and next for
					// the bar, with spec as the label template.
					int aliment = stockDetail.getId();
					int alimentNow = stockDetail.getTotal();
					int alimentNext = stockDetail.getSold();
					updateFeedProgress(aliment, alimentNow, alimentNext, stockDetail.getSpec());
					//升级
					if(stockDetail.getLevel() == 1) {
						Dialog dialog = DialogUtils.showFruitOverDialog(context, stockDetail, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(context, ActBox.class);
								startActivity(intent);
							}
						});
						dialog.show();
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								HashMap<String, String> map = new HashMap<>();
								map.put("type", "0");
								farmPresenter.loadFarmRobotInfo(context, map);
							}
						});
					} else if(stockDetail.isEnabled()) {
						Dialog dialog = DialogUtils.showImageDialog(context, stockDetail.getPhoto());
						dialog.show();
					}
				}
				// Amounts reload after every water animation, with or without stock, so the shown
				// counts follow the use.
				HashMap<String, String> map = new HashMap<>();
				map.put("farmId", farmId);
				amountPresenter.loadAmounts(context, map);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				waterAnim.cancelAnimation();
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		// Same flow as the water listener, for feiImage and dataPlaying; here the finish dialog's
		// button also reloads the robot info, besides the reload on dismissal.
		dataAnim.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				feiImage.setVisibility(View.GONE);//化肥不显示
				dataPlaying = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				dataAnim.setVisibility(View.GONE);//动画不显示
				feiImage.setVisibility(View.VISIBLE);//化肥显示
				dataPlaying = false;
				if(stockDetail != null) {
					ImageLoader.loadImageUrl(context, stockDetail.getName(), bg2Image);
					SettingStore store = new SettingStore(context);
					store.setPinId(farmId);
					int aliment = stockDetail.getId();
					int alimentNow = stockDetail.getTotal();
					int alimentNext = stockDetail.getSold();
					updateFeedProgress(aliment, alimentNow, alimentNext, stockDetail.getSpec());
					//升级
					if(stockDetail.getLevel() == 1) {
						Dialog dialog = DialogUtils.showFruitOverDialog(context, stockDetail, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(context, ActBox.class);
								startActivity(intent);
								HashMap<String, String> map = new HashMap<>();
								map.put("type", "0");
								farmPresenter.loadFarmRobotInfo(context, map);
							}
						});
						dialog.show();
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								HashMap<String, String> map = new HashMap<>();
								map.put("type", "0");
								farmPresenter.loadFarmRobotInfo(context, map);
							}
						});
					} else if(stockDetail.isEnabled()) {
						Dialog dialog = DialogUtils.showImageDialog(context, stockDetail.getPhoto());
						dialog.show();
					}
				}
				HashMap<String, String> map = new HashMap<>();
				map.put("farmId", farmId);
				amountPresenter.loadAmounts(context, map);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				dataAnim.cancelAnimation();
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	/**
	 * Inflates the raffle dialog from bean and keeps prizeList, numText, chouText and chouLayout
	 * in fields, so onAccountLoaded and onRankingLoaded update the same views later.
	 */
	private Dialog buildLotteryDialog(Context context,CategoryBean bean) {
		View view = LayoutInflater.from(context).inflate(R.layout.alert_layout_lottery,null);
		ImageView cancel = view.findViewById(R.id.iv_close);
		XMarqueeView vfTop = view.findViewById(R.id.marquee);
		prizeList = view.findViewById(R.id.lrv_get_prize);
		numText = view.findViewById(R.id.tv_num);
		chouText = view.findViewById(R.id.tv_chou);
		chouLayout = view.findViewById(R.id.rl_chou);
		LinearLayout chouList = view.findViewById(R.id.ll_chou_list);
		chouLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A gift request goes out only when ClickUtils.isFastClick returns true, using the
				// category field's name as farmId and its id as raffleId.
				if(ClickUtils.isFastClick()) {
					HashMap<String, String> map = new HashMap<>();
					map.put("farmId", category.getName());
					map.put("raffleId", category.getId() + "");
					map.put("mfId", mfId);
					farmPresenter.loadGift(context, map);
				}
			}
		});
		chouList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,ActRaffleList.class);
				intent.putExtra("id",bean.getName());
				intent.putExtra("incrCost",bean.getPosition()+"");
				intent.putExtra("dayMax",bean.getLevel()+"");
				intent.putExtra("nextCost",bean.getStock()+"");
				context.startActivity(intent);
			}
		});
		// Remaining draws are level minus total; at 0 or below, the button gets the disabled
		// background and the cost text hides. Example: level 5 and total 3 show 2 draws.
		if(bean.getLevel() - bean.getTotal() <= 0) {
			numText.setText("今日剩余次数：0次");
			chouLayout.setBackground(getResources().getDrawable(R.mipmap.iv_chou_un));
			chouText.setVisibility(View.GONE);
		} else {
			numText.setText("今日剩余次数：" + (bean.getLevel() - bean.getTotal()) + "次");
		}
		// Cost text: stock 0 reads as free, otherwise stock followed by the tag's amtId and
		// aliment.
		if(bean.getStock() == 0) {
			chouText.setText("免费/次");
		} else {
			chouText.setText("本次消耗" + bean.getStock() + bean.getTag().getAmtId() + bean.getTag().getAliment());
		}
		// Marquee lines are built here with random names from MoneyFormatter, not taken from the
		// server reply.
		List<String> notices = new ArrayList<>();
		notices.add("<font color=#FFFFFF>恭喜 </font><font color=#90939A>"+ MoneyFormatter.randomName() +"</font> 获得<font color=#FFA914>1箱随机水果</font>");
		notices.add("<font color=#FFFFFF>恭喜 </font><font color=#90939A>"+ MoneyFormatter.randomName() +"</font> 获得<font color=#FFA914>现金</font>");
		notices.add("<font color=#FFFFFF>恭喜 </font><font color=#90939A>"+ MoneyFormatter.randomName() +"</font> 获得<font color=#FFA914>随机牛奶</font>");
		notices.add("<font color=#FFFFFF>恭喜 </font><font color=#90939A>"+ MoneyFormatter.randomName() +"</font> 获得<font color=#FFA914>1袋化肥</font>");
		notices.add("<font color=#FFFFFF>恭喜 </font><font color=#90939A>"+ MoneyFormatter.randomName() +"</font> 获得<font color=#FFA914>2袋化肥</font>");
		MarqueeAdapter horizontalMarqueeAdapter = new MarqueeAdapter(notices,context);
		vfTop.setAdapter(horizontalMarqueeAdapter);
		// Prizes come from bean's items, which by now include the placeholder inserted at index 4.
		prizeList.setPrizeList(bean.getItems());
		Dialog dialog1 = new Dialog(context,R.style.dialog);
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog1.setCanceledOnTouchOutside(true);
		dialog1.setContentView(view);
		// Full-width, content-high dialog with the background dimmed to 0.8; a tap outside also
		// closes it.
		WindowManager.LayoutParams lp2 = dialog1.getWindow().getAttributes();
		lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp2.dimAmount = 0.8f;
		dialog1.getWindow().setAttributes(lp2);
		dialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});
		return dialog1;
	}

	/**
	 * With no player yet, this creates one for path, and playback and the radio animation start
	 * once async preparation finishes. An existing player, playing or paused, is left as it is.
	 */
	private void playBgMusic(String path) {
		if(player == null) {
			player = new MediaPlayer();  // 创建一个新的 MediaPlayer 实例
			try {
				player.setDataSource(path);  // 初始化播放器的音频来源
				player.prepareAsync();  // 准备播放器，并进行其他设置
				player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mediaPlayer) {
						radioImage.startAnimation(imgAnimation);
						mediaPlayer.start();  // 在准备好播放器之后启动播放
					}
				});
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each presenter gets this activity as its callback. The listeners set up earlier only read
	 * these fields when clicked, and initView calls this before the login request.
	 */
	private void initPresenters() {
		loginPresenter = new LoginPresenter(this);
		taskPresenter = new TaskPresenter(this);
		farmPresenter = new FarmPresenter(this);
		amountPresenter = new AmountPresenter(this);
	}

	/**
	 * Draws the growth bar. The gap aliment − alimentNow is clamped at 0. When alimentNow equals
	 * alimentNext, under is shown as it stands and the bar is full, so the divisor alimentNext −
	 * alimentNow is never 0 on the other path.
	 */
	private void updateFeedProgress(int aliment,int alimentNow,int alimentNext,String under) {
		int value = aliment - alimentNow;
		if(value < 0) {
			value = 0;
		}
		if(alimentNow == alimentNext){
			Log.e("DEV", aliment + "------------------alimentNow:" + alimentNow + "---------alimentNext:" + alimentNext + "------------------Under:" + under);
			percentText.setText(under);
			progressBar.setMax(100);
			int progress1 = 100;
			// When current equals next, both the secondary and the main progress are set to 100.
			progressBar.setSecondaryProgress(progress1);
			animateProgress(progressBar, 0, progress1);
		}else {
			Log.e("DEV", aliment + "------------------alimentNow:" + alimentNow + "---------alimentNext:" + alimentNext + "------------------Under:" + under);
			// Example: aliment 20, alimentNow 10 and alimentNext 50 give value 10 and 10/40·100 =
			// 25.00, so the bar shows 25 and the label shows 75.0%.
			BigDecimal divide = new BigDecimal((double)value/(double)(alimentNext - alimentNow)*100);
			BigDecimal decimal = divide.setScale(2,BigDecimal.ROUND_HALF_UP);
			// The label shows the remaining share, 100 minus the bar value, put in place of
			// #value# in under.
			String percent = "" + (100.0 - decimal.doubleValue());
			String replace = under.replace("#value#",percent+"%");
			percentText.setText(replace);
			progressBar.setMax(100);
			// intValue truncates, so 25.75 draws as 25.
			int progress1 = decimal.intValue();
			progressBar.setSecondaryProgress(progress1);
			animateProgress(progressBar, 0, progress1);
		}
	}
	/**
	 * Reloads the amounts and the function values for the current farmId; called after order and
	 * banner replies and by the reward dialog's button.
	 */
	private void refreshFarm() {
		HashMap<String, String> map = new HashMap<>();
		map.put("farmId", this.farmId);
		amountPresenter.loadAmounts(context, map);
		HashMap<String, String> map2 = new HashMap<>();
		map2.put("farmId", this.farmId);
		farmPresenter.loadFunctionValues(context, map2);
	}
	private void animateProgress(ProgressBar bar, int start, int end){
		ValueAnimator animator = ValueAnimator.ofInt(0, start).setDuration(3000);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				bar.setProgress(end);
			}
		});
		animator.start();
	}
	/**
	 * Loads a fresh scale-in animation on each call and ignores a null view; it is static so
	 * TipRunnable can call it with the activity's context.
	 */
	public static void playScaleIn(Context context, View view) {
		Animation mImageViewZoomIn_2;
		mImageViewZoomIn_2 = AnimationUtils.loadAnimation(context,R.anim.anim_scale_in);
		if(view != null){
			view.startAnimation(mImageViewZoomIn_2);
		}
	}
	/**
	 * Scale-out counterpart of playScaleIn, with the same null check.
	 */
	public static void playScaleOut(Context context, View view) {
		Animation mImageViewZoomOut_2;
		mImageViewZoomOut_2 = AnimationUtils.loadAnimation(context,R.anim.anim_scale_out);
		if(view != null){
			view.startAnimation(mImageViewZoomOut_2);
		}
	}
	/**
	 * Reply to a side item request; codes 0 and 6 both count as success. With sideFound, code 0
	 * shows the new-user dialog with the returned value in mode 1 and code 6 shows it with 0 in
	 * mode 2. Without sideFound, a raffle dialog that was already built shows straight away.
	 */
	@Override
	public void onDetailLoaded(int code,String msg,CountBean result) {
		if(code == 0 || code == 6) {
			if(sideFound) {
				if(code == 0) {
					newPeopleDialog = DialogUtils.showNewPeopleDialog(context, result.getValue(), 1);
					newPeopleDialog.show();
				} else if(code == 6) {
					newPeopleDialog = DialogUtils.showNewPeopleDialog(context, 0, 2);
					newPeopleDialog.show();
				}
				// Dismissing the new-user dialog opens the raffle dialog only if a raffle entry
				// was found, the side item was not tapped by hand and the dialog exists.
				newPeopleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if(raffleFound && !sideClicked && lotteryDialog != null) {
							lotteryDialog.show();
						}
					}
				});
			} else if(raffleFound && lotteryDialog != null) {
				lotteryDialog.show();
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Only a successful login stores the token and moves on to the robot info request; a failed
	 * one shows no message.
	 */
	@Override
	public void onLogin(int code,String msg,TextBean result) {
		if(code == 0) {
			SettingStore store = new SettingStore(context);
			store.setToken(result.getToken());
			HashMap<String, String> map = new HashMap<>();
			map.put("type", "0");
			farmPresenter.loadFarmRobotInfo(context, map);
		}
	}

	/**
	 * Raffle data reply. The first reply builds the dialog and shows it unless a side item dialog
	 * should come first; later replies refresh the count and cost texts and show the dialog if it
	 * is hidden.
	 */
	@Override
	public void onAccountLoaded(int code, String msg, CategoryBean result) {
		if(code == 0) {
			category = result;
			Log.e("抽奖数据2", result.getItems().size() + "");
			CategoryBean.CategoryItem categoryItem = new CategoryBean.CategoryItem();
			categoryItem.setCode("参与");
			// A placeholder with code 参与 goes in at index 4, shifting later prizes up by one, and
			// onRankingLoaded allows for this. add at index 4 needs at least 4 items, or it
			// throws.
			category.getItems().add(4,categoryItem);
			if(lotteryDialog == null) {
				lotteryDialog = buildLotteryDialog(context, category);
				// Shown when no side item was found, or when the new-user dialog exists and is not
				// showing; && binds tighter than ||.
				if(!sideFound || newPeopleDialog != null && !newPeopleDialog.isShowing()) {
					lotteryDialog.show();
				}
			} else {
				if(result.getLevel() - result.getTotal() <= 0) {
					numText.setText("今日剩余次数：0次");
					chouLayout.setBackground(getResources().getDrawable(R.mipmap.iv_chou_un));
					chouText.setVisibility(View.GONE);
				} else {
					numText.setText("今日剩余次数：" + (result.getLevel() - result.getTotal()) + "次");
				}
				if(result.getStock() == 0) {
					chouText.setText("免费/次");
				} else {
					chouText.setText("本次消耗" + result.getStock() + result.getTag().getAmtId() + result.getTag().getAliment());
				}
				if(!lotteryDialog.isShowing()) {
					lotteryDialog.show();
				}
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Walks the amount records: the basic one sets the kettle text and waterAmtId, and a non-basic
	 * one sets the fei icon, name, badge and feiAmtId. Fewer than two records hide the fei layout
	 * and skip non-basic records, and a later non-basic record overwrites an earlier one.
	 */
	@Override
	public void onAmountsLoaded(int code,String msg,ArrayList<AlimentDetailBean> result) {
		if(code == 0) {
			int size = result.size();
			for(int i = 0;i < result.size();i++) {
				AlimentDetailBean recordOfAmount = result.get(i);
				boolean basic = recordOfAmount.isBasic();
				int aliment = recordOfAmount.getAliment();
				if(result.size() < 2) {
					feiLayout.setVisibility(View.GONE);
				}
				if(basic) {
					// The kettle image is set from a resource only for the record named 水滴; other
					// basic records keep the current image.
					if(recordOfAmount.getName().equals("水滴")) {
						ImageLoader.loadImageRes(context, R.mipmap.iv_shui_hu, shuiHuImage);
					}
					//水意思
					volText.setText(recordOfAmount.getAliment() + recordOfAmount.getUnit());
					String farmId = recordOfAmount.getFarmId();
					waterAmtId = recordOfAmount.getAmtId();
				} else {
					if(result.size() >= 2) {
						//化肥意思
						ImageLoader.loadImageUrl(context, recordOfAmount.getIcon(), feiImage);
						feiNameText.setText(recordOfAmount.getName());
						// An aliment of 0 hides the badge; otherwise it shows x and the count, so
						// 3 gives x3.
						if(recordOfAmount.getAliment() == 0) {
							siNum.setVisibility(View.GONE);
						} else {
							siNum.setVisibility(View.VISIBLE);
							siNum.setText("x" + recordOfAmount.getAliment());
						}
						String farmId = recordOfAmount.getFarmId();
						feiAmtId = recordOfAmount.getAmtId();
					}
				}
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Codes 0 and 5 go ahead and the detail's count picks the action. 1000 and 2000 request the
	 * task status at once by the result's name, 4000 opens ActHtml at the hint, and 5000 launches
	 * a mini program when isWeChatInstalled is true.
	 */
	@Override
	public void onTaskLoaded(int code,String msg,WrapperBean result) {
		if(code == 0 || code == 5) {
			WrapperBean.WrapperDetail ele = result.getDetail();
			WrapperBean.WrapperDetail.WrapperExtra extra = result.getDetail().getExtra();
			switch(ele.getCount()) {
				case 1000:
					HashMap<String, String> map1 = new HashMap<>();
					map1.put("id", result.getName() + "");
					taskPresenter.loadStatus(context, map1);
					break;
				case 2000:
					HashMap<String, String> map2 = new HashMap<>();
					map2.put("id", result.getName() + "");
					taskPresenter.loadStatus(context, map2);
					break;
				case 4000: {
					Intent intent = new Intent(this, ActHtml.class);
					intent.putExtra("path", ele.getHint());
					intent.putExtra("name", ele.getLabel());
					startActivity(intent);
					if(code == 0) {
						// For the 4000 and 5000 actions, the status request follows 3 seconds
						// after the launch, and only on code 0.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								HashMap<String, String> map2 = new HashMap<>();
								map2.put("id", result.getName() + "");
								taskPresenter.loadStatus(context, map2);
							}
						},3000);
					}
				}
				break;
				case 5000:
					if(DialogUtils.isWeChatInstalled(context)) {
						WxMiniProgramLauncher launcher = new WxMiniProgramLauncher(this);
						launcher.userName = "YOUR_WECHAT_APP_ID";
						launcher.path = ele.getRemark();
						launcher.type = ele.getHint();
						launcher.extra = "0";
						launcher.launch();
						if(code == 0) {
							new Handler().postDelayed(new Runnable() {
								public void run() {
									HashMap<String, String> map2 = new HashMap<>();
									map2.put("id", result.getName() + "");
									taskPresenter.loadStatus(context, map2);
								}
							},3000);
						}
					} else {
						// Without the app installed, only a toast is shown and no status request
						// is sent.
						ToastUtil.show(context, "请安装微信");
					}
					break;
				default:
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Shows the first note at once; the timer then fires every 10 seconds after a first 10-second
	 * delay, and each tick shows the next note.
	 */
	@Override
	public void onGroupsLoaded(int code,String msg,ArrayList<NoteBean> result) {
		if(code == 0) {
			if(result.size() != 0) {
				tipIndex = 0;
				tipText.setText(result.get(tipIndex).getNote());
				if(tipTimer == null) {
					tipTimer = new Timer();
					tipTask = new TipTimerTask(result,this);
					tipTimer.schedule(tipTask,10000,10000);
				}
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Stores the task list for reuse and shows it; choosing an entry whose count differs from its
	 * level requests that task, and entries whose count equals their level do nothing.
	 */
	@Override
	public void onRecordsLoaded(int code,String msg,ArrayList<RecordBean> result) {
		if(code == 0) {
			tasks = result;
			Dialog dialog = DialogUtils.showKindDialog(context, result, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,int which) {
					RecordBean taskBean = tasks.get(which);
					if(taskBean.getCount() != taskBean.getLevel()) {
						HashMap<String, String> map = new HashMap<>();
						map.put("mfId", mfId);
						map.put("taskId", taskBean.getId() + "");
						taskPresenter.loadTask(context, map);
					}
				}
			});
			if(!dialog.isShowing()) {
				dialog.show();
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_act_main;
	}

	/**
	 * Menu reply: summaries fill the bottom list, entries the left and items the right. While
	 * loadCount is below 3, it also sends a side item request for every type 23 entry and a raffle
	 * request for every type 1 entry in the left and right lists, setting sideFound and
	 * raffleFound. Bottom summaries are not scanned, and a null result with code 0 changes
	 * nothing.
	 */
	@Override
	public void onProfileLoaded(int code, String msg, ListContainerBean result) {
		if(code == 0) {
			if(result != null) {
				List<ListContainerBean.RecordSummary>  defaultRecord =  result.getSummaries();
				List<ListContainerBean.RecordEntry> secondaryRecord = result.getEntries();
				List<ListContainerBean.RecordItem> itemRecord = result.getItems();
				leftAdapter.setData(secondaryRecord);
				rightAdapter.setData(itemRecord);
				bottomAdapter.setData(defaultRecord);
				if(loadCount < 3) {
					for(int i = 0;i < secondaryRecord.size();i++) {
						ListContainerBean.RecordEntry entry = secondaryRecord.get(i);
						if(entry.getType() == 23) {
							sideFound = true;
							HashMap<String, String> alimentMap = new HashMap<>();
							alimentMap.put("farmId", farmId);
							alimentMap.put("side", entry.getId());
							farmPresenter.loadAlimentInfo(context, alimentMap);
						} else if(entry.getType() == 1){
							raffleFound = true;
							raffleId = entry.getRemark();
							HashMap<String, String> map1 = new HashMap<>();
							map1.put("raffleId", entry.getRemark());
							farmPresenter.loadRaffle(context, map1);
						}
					}
					for(int i = 0;i < itemRecord.size();i++) {
						ListContainerBean.RecordItem item = itemRecord.get(i);
						if(item.getType() == 23) {
							sideFound = true;
							HashMap<String, String> alimentMap = new HashMap<>();
							alimentMap.put("farmId", farmId);
							alimentMap.put("side", item.getId());
							farmPresenter.loadAlimentInfo(context, alimentMap);
						} else if(item.getType() == 1){
							raffleFound = true;
							raffleId = item.getRemark();
							HashMap<String, String> map1 = new HashMap<>();
							map1.put("raffleId", item.getRemark());
							farmPresenter.loadRaffle(context, map1);
						}
					}
				}
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Sets mfId from the title and the plant image from the subtitle, then requests the robot info
	 * and refreshes the farm.
	 */
	@Override
	public void onBannerLoaded(int code, String msg, LabelBean result) {
		if(code == 0) {
			mfId = result.getTitle();
			ImageLoader.loadImageUrl(context, result.getSubtitle(), bg2Image);
			HashMap<String, String> map = new HashMap<>();
			map.put("type", "0");
			farmPresenter.loadFarmRobotInfo(context, map);
			refreshFarm();
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Views are looked up first, then listeners, presenters and lists are set up, and the login
	 * request goes last, since its replies use all of them.
	 */
	@Override
	public void initView() {
		loadingLayout.setStatus(0);
		ButterKnife.bind(this);
		returnImage = findViewById(R.id.img_return);
		bgImage = findViewById(R.id.iv_bg);
		radioImage = findViewById(R.id.iv_radio);
		rulesLayout = findViewById(R.id.iv_rules);
		titleImage = findViewById(R.id.iv_title);
		RelativeLayout jiaoLayout = findViewById(R.id.rl_jiao);
		shuiHuImage = findViewById(R.id.iv_shui_hu);
		volText = findViewById(R.id.tv_vol);
		feiImage = findViewById(R.id.iv_fei);
		feiNameText = findViewById(R.id.tv_fei_name);
		percentText = findViewById(R.id.tv_baifen);
		progressBar = findViewById(R.id.progress_bar);
		bottomRecycler = findViewById(R.id.rlv_bottom);
		leftRecycler = findViewById(R.id.rlv_left);
		rightRecycler = findViewById(R.id.rlv_right);
		waterAnim = findViewById(R.id.iv_shui);
		dataAnim = findViewById(R.id.iv_shi);
		feiLayout = findViewById(R.id.rl_fei);
		bg2Image = findViewById(R.id.iv_bg2);
		RelativeLayout relativeLayout = findViewById(R.id.rl_center);
		tipPopup = findViewById(R.id.layout_popu);
		tipText = findViewById(R.id.tv_tip);
		siNum = findViewById(R.id.tv_si_num);
		//适配
		ScreenHelper.adaptScreen(this);
		hideTitleBar();
		StatusBarHelper.with(this).apply();
		ScreenAdapter.init(this.getApplication(), 360);
		// These SmartRefreshLayout creators are static defaults, so they apply to every refresh
		// layout created afterwards, not only to this screen.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@Override
			public RefreshHeader createRefreshHeader(Context context,RefreshLayout layout) {
				layout.setPrimaryColorsId(R.color.transparent,android.R.color.white);
				return new ClassicsHeader(context);
			}
		});
		//设置全局的Footer构建器
		SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@Override
			public RefreshFooter createRefreshFooter(Context context,RefreshLayout layout) {
				//指定为经典Footer
				InternalClassics<ClassicsFooter> classicFooter = new ClassicsFooter(context);
				classicFooter.setDrawableSize(20);
				return (RefreshFooter)classicFooter;
			}
		});
		initListeners();
		initPresenters();
		initRecyclers();
		// A missing phone extra still sends the login, with a null mobile value in the map.
		String phone = getIntent().getStringExtra("phone");
		HashMap<String, String> loginParams = new HashMap<>();
		loginParams.put("mobile",phone);
		loginPresenter.login(context,loginParams);
	}

	@Override
	public void initData() {

	}

	/**
	 * Settings reply: each title is a key and each subtitle its value. Four keys set the
	 * background, music, title image and notice URL, and other keys are ignored. A later
	 * background_music entry changes musicUrl but not the running player, because playBgMusic
	 * ignores calls once a player exists.
	 */
	@Override
	public void onCategoriesLoaded(int code,String msg,ArrayList<TitleBean> result) {
		if(code == 0) {
			for(int i =0;i < result.size();i++){
				String key = result.get(i).getTitle();
				String value = result.get(i).getSubtitle();
				switch(key){
					case "background_image":
						ImageLoader.loadImageUrl(context, value, bgImage);
						break;
					case "background_music":
						musicUrl = value;
						playBgMusic(value);
						break;
					case "background_tablet":
						ImageLoader.loadImageUrl(context, value, titleImage);
						break;
					case "notice_document":
						noticeUrl = value;
						break;
					default:
				}
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Reward message built from the priority, the item's value and its key; the dialog's button
	 * refreshes the farm.
	 */
	@Override
	public void onSummaryLoaded(int code, String msg, SettingBean result) {
		if(code == 0) {
			SettingBean.SettingItem settingItem = result.getItem();
			DialogUtils.showShuiQuestionDialog(context, "领取成功", "恭喜您获得" + result.getPriority() + settingItem.getValue() + settingItem.getKey(), settingItem.getNote(), "", "我知道了", false,false, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					refreshFarm();
				}
			});
		} else {
			ToastUtil.show(context, msg);
		}
	}

	@Override
	public void onNoticesLoaded(int code,String msg,ArrayList<DailyReward> result) {

	}

	/**
	 * Only the sign-in request (111) reloads the amounts, whatever the result code.
	 */
	@Override
	protected void onActivityResult(int requestCode,int resultCode,@Nullable Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		if(requestCode == 111) {
			HashMap<String, String> map1 = new HashMap<>();
			map1.put("farmId", farmId);
			amountPresenter.loadAmounts(context, map1);
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()) {

		}
	}
	/**
	 * Releases the player and cancels the tip timer and task, so no tip update is scheduled after
	 * destruction.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(player != null) {
			player.stop();
			player.release();
			player = null;
		}
		if(tipTimer != null) {
			tipTimer.cancel();
			tipTask.cancel();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Success needs no action here; any other code shows msg.
	 */
	@Override
	public void query(int code,String msg,ArrayList<TypeBean> result) {
		switch(code) {
			case 0:
				break;
			default:
				ToastUtil.show(context, msg);
				break;
		}
	}

	@Override
	public void onError(String msg) {

	}

	/**
	 * Reply to a use request. Code 0 stores the stock, may schedule a reward dialog, and plays the
	 * animation that pendingAnim picks. Code 4 reports a shortage, 404 reopens the farm choice,
	 * and other codes show msg.
	 */
	@Override
	public void onDetailLoaded(int code, String msg, ResultBean result) {
		if(code == 0) {
			if(result.getItem() != null) {
				ResultBean.ItemInfo info = result.getItem();
				if(info.getSpec() != null) {
					// The reward dialog appears 2 seconds after the reply, once the use animation
					// has begun.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							ResultBean.ItemInfo.ItemSpec spec = info.getSpec();
							DialogUtils.showShuiQuestionDialog(context, "恭喜您", "获得" + info.getQuantity() + spec.getUnit() + spec.getName(), spec.getIcon(), "", "去使用", false,false, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									//调用使用方法
									HashMap<String, String> map = new HashMap<>();
									// Using the reward sends a new use request with the spec's
									// code as amtId, and the reply plays the animation for
									// pendingAnim 2.
									map.put("mfId", mfId);
									map.put("amtId", spec.getCode());
									amountPresenter.loadDetail(context, map);
									pendingAnim = 2;
								}
							});
						}
					},2000);
				}
			}
			// stockDetail is replaced on every success, so a reply without stock does not reuse
			// the previous level data when the animation ends.
			if(result.getStock() != null) {
				stockDetail = result.getStock();
			} else {
				stockDetail = null;
			}
			if(pendingAnim == 1) {
				waterAnim.setVisibility(View.VISIBLE);
				waterAnim.playAnimation();
			} else {
				dataAnim.setVisibility(View.VISIBLE);
				dataAnim.playAnimation();
			}
		} else if(code == 4) {
			ResultBean.ItemInfo info = result.getItem();
			// An enabled item gets a dialog whose button loads the task list; otherwise only a
			// short shortage toast.
			if(info.isEnabled()) {
				DialogUtils.showShuiQuestionDialog(context, "剩余" + msg + "不足", "完成任务可获得" + msg, info.getLabel(), "", "我知道了", false,false, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HashMap<String, String> map = new HashMap<>();
						map.put("farmId", farmId);
						farmPresenter.loadTasks(context, map);
					}
				});
			} else {
				ToastUtil.show(context, msg + "不足");
			}
		} else if(code == 404) {
			// Reopens an existing farm dialog only; none is built here, so with no dialog yet
			// nothing shows.
			if(farmDialog != null && !farmDialog.isShowing()) {
				farmDialog.show();
			}
		} else {
			ToastUtil.show(context, msg);
		}
	}

	/**
	 * Reply to a draw. Code 4 shows a shortage message that offers the stored tasks or loads them.
	 * Code 0 reloads the raffle, marks the winning cell and shows a win or lose dialog when the
	 * wheel stops. Both codes then reload the amounts.
	 */
	@Override
	public void onRankingLoaded(int code, String msg, TitledInfoBean result) {
		if(code == 0 || code == 4) {
			if(code == 4) {
				messageDialog = DialogUtils.showMessageDialog(context,"当前" + msg + "不足,可做任务获得" + msg + "哟", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(tasks != null && tasks.size() != 0) {
							Dialog dialog = DialogUtils.showKindDialog(context, tasks, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									RecordBean taskBean = tasks.get(which);
									if(taskBean.getCount() != taskBean.getLevel()) {
										HashMap<String, String> map = new HashMap<>();
										map.put("mfId", mfId);
										map.put("taskId", taskBean.getId() + "");
										taskPresenter.loadTask(context, map);
									}
								}
							});
							if(!dialog.isShowing()) {
								dialog.show();
							}
						} else {
							// With no stored tasks, the message closes and the task list is
							// requested instead.
							messageDialog.dismiss();
							HashMap<String, String> map = new HashMap<>();
							map.put("farmId",farmId);
							farmPresenter.loadTasks(context,map);
						}
					}
				});
				messageDialog.show();
			}
			if(code == 0) {
				HashMap<String, String> map = new HashMap<>();
				map.put("raffleId",raffleId);
				farmPresenter.loadRaffle(context,map);
				// Levels above 4 are used as the index directly, because the placeholder at index
				// 4 shifted those prizes; levels 1 to 4 use level − 1. Example: level 3 reads
				// index 2 and level 6 reads index 6.
				if(result.getLevel() > 4) {
					prizeList.setWin(category.getItems().get(result.getLevel()).getCode());
				} else {
					prizeList.setWin(category.getItems().get(result.getLevel() - 1).getCode());
				}
				prizeList.setLuckDrawBtnStr(null);
				prizeList.setOnBtnClickListener(new LotteryAdapter.OnAnimationEndListener() {
					@Override
					public void onAnimationEnd3(Object o) {
						// Count 0 shows the lose dialog; otherwise a copy with the subtitle, count
						// and title is shown as a win.
						if(result.getCount() == 0) {
							DialogUtils.showRaffleLoseDialog(context, result.getTitle(), result.getSubtitle());
						} else {
							TitledInfoBean rankingItemBean = new TitledInfoBean();
							rankingItemBean.setSubtitle(result.getSubtitle());
							rankingItemBean.setCount(result.getCount());
							rankingItemBean.setTitle(result.getTitle());
							DialogUtils.showRaffleWinDialog(context, rankingItemBean);
						}
					}
				});
			}
			HashMap<String, String> map = new HashMap<>();
			map.put("farmId", farmId);
			amountPresenter.loadAmounts(context, map);
		} else {
			ToastUtil.show(context, msg);
		}
	}

	@Override
	public void onRetry() {

	}

	@Override
	public void onListLoaded(int code, String msg, ArrayList<KeyValueBean> result) {

	}

	/**
	 * Farm reply. Without a detail no farm is planted: the bar hides, farms are kept, the first
	 * farm is previewed, and a choice dialog is built but not shown. With a detail the farm is
	 * planted, and mfId, farmId and the bar come from the order. Either way the amounts and
	 * function values reload, side menus are requested, loadCount grows and the lists are rebuilt.
	 */
	@Override
	public void onOrderLoaded(int code, String msg, OrderBean result) {
		if(code == 0) {
			if(result.getDetail() == null) {
				progressBar.setVisibility(View.GONE);
				percentText.setVisibility(View.GONE);
				hasFarm = false;
				farms = result.getItems();
				// farms.get(0) needs at least one farm in the reply's list.
				OrderBean.ExtraBean orderItemBean = farms.get(0);
				ImageLoader.loadImageUrl(context, orderItemBean.getAvatar(), bg2Image);
				farmId = orderItemBean.getFarmId();
				farmDialog = DialogUtils.showFruitSelectDialog(context, farms, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						OrderBean.ExtraBean orderItemBean = farms.get(which);
						ImageLoader.loadImageUrl(context, orderItemBean.getAvatar(), bg2Image);
						farmId = orderItemBean.getFarmId();
						HashMap<String, String> map = new HashMap<>();
						map.put("farmId", farmId);
						farmPresenter.loadFarmInfo(context, map);
						farmDialog.dismiss();
					}
				});
			} else {
				progressBar.setVisibility(View.VISIBLE);
				percentText.setVisibility(View.VISIBLE);
				OrderBean.OrderDetailBean orderDetailBean = result.getDetail();
				hasFarm = true;
				mfId = orderDetailBean.getOrderNo();
				ImageLoader.loadImageUrl(context, orderDetailBean.getCreateTime(),bg2Image);
				farmId = orderDetailBean.getBuyer();
				HashMap<String, String> map = new HashMap<>();
				map.put("farmId",farmId);
				// The order status is sent as the level for the tips request.
				map.put("level", orderDetailBean.getStatus());
				farmPresenter.loadTips(context,map);
				SettingStore store = new SettingStore(context);
				store.setPinId(farmId);
				// Quantity, price and discount serve as target, current and next for the bar, and
				// remark as its label template.
				updateFeedProgress(orderDetailBean.getQuantity(), orderDetailBean.getPrice(), orderDetailBean.getDiscount(), orderDetailBean.getRemark());
			}
			refreshFarm();
			HashMap<String, String> map = new HashMap<>();
			map.put("farmId", farmId);
			farmPresenter.loadSideMenus(context, map);
			loadCount++;
			initRecyclers();
		} else {
			ToastUtil.show(context, msg);
		}
	}
}
