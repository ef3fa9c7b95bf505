/*
 * Runs a tree-planting screen where the user picks a fruit, waters it with drops, and watches it
 * grow through levels 1 to 5 while a bundled track plays under a spinning disc. Replies from
 * FruitsPresenter come back through two callbacks: onSuccess picks a branch by the reply's runtime
 * type, and onCodeResult picks one by a numeric status code. Both callbacks update the shared
 * fields hasTask, level, levelQty and rewardAmount, and the views that show volume, progress and
 * the hint. onResume reloads the task each time the screen shows. When code 503 reports too little
 * water, its dialog can request a water task, a String reply can start a reward video, and closing
 * that video claims the reward. The watering Lottie animation sets isAdPlay while it plays, so
 * taps on the watering area are ignored until it ends.
 */
package com.ixrirel.qbag.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jaeger.library.StatusBarUtil;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.JiaoTaskBean;
import com.ixrirel.qbag.model.bean.MyFruilsSelect;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.ad.TTAdManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen built on BaseActivity with FruitsPresenter; mPresenter and mContext are inherited, and
 * results arrive through the LoginView callbacks onSuccess and onCodeResult.
 */
public class ActPlantTrees extends BaseActivity<FruitsPresenter> implements LoginView {
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.ivMyChou)
    ImageView ivMyChou;
    @BindView(R.id.ivMyShui)
    ImageView ivMyShui;
    @BindView(R.id.ivShuiHU)
    ImageView ivShuiHU;
    @BindView(R.id.ivRules)
    LinearLayout ivRules;
    @BindView(R.id.ivRadio)
    ImageView ivRadio;
    @BindView(R.id.ivZhong)
    ImageView ivZhong;
    @BindView(R.id.ivShui)
    LottieAnimationView ivShui;
    @BindView(R.id.mGroupView)
    ViewGroup mGroupView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rlJiao)
    RelativeLayout rlJiao;
    @BindView(R.id.tvVol)
    TextView tvVol;
    @BindView(R.id.tvJiaoMsg)
    TextView tvJiaoMsg;

    /**
     * True while a planting task is running. A JiaoTaskBean reply or code 0 sets it, and code 502
     * clears it. While it is true, the plant button no longer opens the fruit picker.
     */
    private boolean hasTask = false;
    private MediaPlayer mediaPlayer;
    private RotateAnimation rotateAnimation;
    //等级
    private int level;
    //水滴上限
    private int levelQty;
    /**
     * Cleared when each dialog opens and null until the picker has been scrolled.
     */
    private MyFruilsSelect selectedFruit;

    /**
     * Set by the watering animation's start callback and cleared by its end callback, so taps on
     * rlJiao during playback send no second watering request.
     */
    boolean isAdPlay=false;
    @Override
    protected int getLayout() {
        return R.layout.act_plant_trees;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 领取结果 弹框
     */
    private void showResultDialog(int type, Integer amount) {
        // Builds a dialog whose texts depend on type: 0 reports a granted amount, 1 offers a water
        // task worth amount grams, and 2 says today's chances are used up. Any other type keeps
        // the layout's default texts.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_get_common, null);
        //获取dialog
        Dialog mDialog = new Dialog(mContext, R.style.DialogStyle);
        TextView tvBtnConfirm;
        LinearLayout fl_comfirm;
        ImageView ivClose = mView.findViewById(R.id.ivClose);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        TextView tvMessage = mView.findViewById(R.id.tvMessage);
        tvBtnConfirm = mView.findViewById(R.id.tvBtnConfirm);
        ImageView ivIcon = mView.findViewById(R.id.ivIcon);
        fl_comfirm = mView.findViewById(R.id.fl_comfirm);
        if (type == 0) {
            tvTitle.setText("领取成功");
            tvMessage.setText("获得" + amount + "g水滴奖励");
            ivIcon.setVisibility(View.GONE);
            tvBtnConfirm.setText("我知道了");
        } else if (type == 1) {
            tvTitle.setText("剩余水滴不足");
            tvMessage.setText("完成任务,即可获得水滴");
            ivIcon.setVisibility(View.VISIBLE);
            tvBtnConfirm.setText("获得" + amount + "g水滴");
        } else if (type == 2) {
            tvTitle.setText("剩余水滴不足");
            tvMessage.setText("领取水滴机会已用完，请明日再来");
            ivIcon.setVisibility(View.GONE);
            tvBtnConfirm.setText("我知道了");
        }
        // Cancel-on-touch-outside and the back key are both disabled below, so this close icon and
        // the confirm area are the only ways to dismiss the dialog.
        ClickHelper.setOnDebouncedClick(ivClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mDialog.dismiss();
            }
        });
        // For type 1 with amount 30, the button reads 获得30g水滴, and confirming requests water task
        // "1" before closing. Types 0 and 2 only close.
        ClickHelper.setOnDebouncedClick(fl_comfirm, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                if (type == 0) {
                    mDialog.dismiss();
                } else if (type == 1) {
                    //领取水滴任务
                    mPresenter.receiveTypeTask("1");
                    mDialog.dismiss();
                } else if (type == 2) {
                    mDialog.dismiss();
                }
            }
        });


        //初始化dialog
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部区域不让dialog消失
        mDialog.setCanceledOnTouchOutside(false);
        //点击返回键dialog不消失
        mDialog.setCancelable(false);
        //设置dialog的布局,视图
        mDialog.setContentView(mView);
        //获取window
        Window window = mDialog.getWindow();
        //获取参数
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽度
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Attributes take effect only once written back, giving a full-width dialog whose height
        // follows its content.
        window.setAttributes(attributes);
        //显示window
        mDialog.show();
    }

    /*
     * 播放音频并转动唱片
     * */
    private void startRadio() {
        // Called from initEventAndData to start the bundled tree_word track and show the playing
        // disc image.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.tree_word);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(mContext, R.raw.tree_word);
        }
        ivRadio.setBackground(getResources().getDrawable(R.mipmap.img_radio_play));
        mediaPlayer.start();
        // Spins the disc about its own centre at a steady rate, 90 degrees per 2000 ms, repeating
        // forever (-1 means infinite). The radio button reuses this same object to resume
        // spinning.
        rotateAnimation = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(10);
        ivRadio.startAnimation(rotateAnimation);

    }

    private void animateProgress(ProgressBar progressBar,int from,int to){
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, from).setDuration(5000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress(to);
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void initEventAndData() {
        // Audio starts before the rest of setup. Task data is not loaded here; onResume requests
        // it.
        startRadio();
        //设置状态栏
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
        //替换背景
        mGroupView.setBackground(getResources().getDrawable(R.drawable.img_tree_bg, null));
        // 初始化广告
        new TTAdManager(this, false);
        //规则说明
        ClickHelper.setOnDebouncedClick(ivRules, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActRules.class));
            }
        });
        //跳转 我的水果
        ClickHelper.setOnDebouncedClick(ivMyShui, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, ActMyFruits.class));
            }
        });
        //返回
        ClickHelper.setOnDebouncedClick(ivReturn, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });
        //点击种树
        ClickHelper.setOnDebouncedClick(ivZhong, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // Only with no running task does the plant button fetch the choosable fruits. That
                // List reply reaches onSuccess, which opens the picker.
                if(!hasTask) {
                    mPresenter.loadMyFruitsSelect();
                }
            }
        });

        //设置音频的播放或停止
        ClickHelper.setOnDebouncedClick(ivRadio, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                // mediaPlayer is null after onPause releases it. In that case the else branch
                // builds a new player, then resumes the rotateAnimation created in startRadio.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ivRadio.setBackground(getResources().getDrawable(R.mipmap.img_radio_stop));
                        ivRadio.clearAnimation();
                    } else {
                        mediaPlayer.start();
                        ivRadio.setBackground(getResources().getDrawable(R.mipmap.img_radio_play));
                        ivRadio.startAnimation(rotateAnimation);
                    }
                } else {
                    mediaPlayer = MediaPlayer.create(mContext, R.raw.tree_word);
                    ivRadio.setBackground(getResources().getDrawable(R.mipmap.img_radio_play));
                    ivRadio.startAnimation(rotateAnimation);
                    mediaPlayer.start();
                }
            }
        });

        // isAdPlay is false at setup, so this listener is always attached here, and each click
        // checks it again.
        if (!isAdPlay) {
            ClickHelper.setOnDebouncedClick(rlJiao, new ClickHelper.OnClickAction() {
                @Override
                public void onClick() {
                    if (!isAdPlay) {
                        // Requests one watering. While the resulting Lottie animation plays,
                        // isAdPlay stays true and further taps here do nothing.
                        mPresenter.loadTaskWater();
                    }
                }
            });
        }
        // During the watering animation the kettle image is hidden. At the end the kettle returns,
        // the animation view is hidden again, and isAdPlay is cleared, re-enabling the watering
        // area.
        ivShui.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ivShuiHU.setVisibility(View.GONE);
                isAdPlay=true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivShui.setVisibility(View.GONE);
                ivShuiHU.setVisibility(View.VISIBLE);
                isAdPlay=false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ivShui.cancelAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause usually leaves the player null already, so this check skips a second release.
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released rather than only paused. Coming back therefore shows the stopped
        // disc, and the next radio tap builds a fresh player.
        if(mediaPlayer!=null) {
            mediaPlayer.pause();
            ivRadio.setBackground(getResources().getDrawable(R.mipmap.img_radio_stop));
            ivRadio.clearAnimation();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes task state every time the screen becomes visible, including on return from
        // ActRules or ActMyFruits.
        mPresenter.loadTaskAndRefresh();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSuccess(Object response) {
        // Branches on the reply's runtime type: JiaoTaskBean is the running task, CommonResponse
        // carries a status code, a List holds choosable fruits, and a String is a result message.
        if(response instanceof JiaoTaskBean) {
            hasTask = true;
            JiaoTaskBean jiaoTaskBean = (JiaoTaskBean) response;
            if(jiaoTaskBean!=null){
                progressBar.setVisibility(View.VISIBLE);
                tvJiaoMsg.setVisibility(View.VISIBLE);
                ivZhong.setBackground(getResources().getDrawable(R.mipmap.btn_zhong_shu));
                rlJiao.setVisibility(View.VISIBLE);
                tvVol.setText(jiaoTaskBean.getVolume()+"g");
                // The level's drop target becomes the bar maximum. It is also stored in levelQty
                // for later watering replies, and it must be nonzero because the next lines divide
                // by it.
                progressBar.setMax(jiaoTaskBean.getTask().getLevelQty());

                progressBar.setSecondaryProgress(0);
                levelQty=jiaoTaskBean.getTask().getLevelQty();
                animateProgress(progressBar,jiaoTaskBean.getTask().getUserQty()/jiaoTaskBean.getTask().getLevelQty(),jiaoTaskBean.getTask().getUserQty());
                int userQty=jiaoTaskBean.getTask().getUserQty();
                level=jiaoTaskBean.getTask().getLevel();
                // Levels 1 to 5 choose the plant picture and hint, and each hint asks for levelQty
                // minus userQty more waterings. With levelQty 10 and userQty 3 it asks for 7. Any
                // other level keeps the btn_zhong_shu background set above and leaves the hint
                // text unchanged.
                switch (jiaoTaskBean.getTask().getLevel()) {
                    case 1:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.img_zhong_zhong));
                        tvJiaoMsg.setText("再浇水" + (jiaoTaskBean.getTask().getLevelQty() - jiaoTaskBean.getTask().getUserQty()) + "次，种子就发芽啦~");
                        break;
                    case 2:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.img_zhong_fa));
                        tvJiaoMsg.setText("再浇水" + (jiaoTaskBean.getTask().getLevelQty() - jiaoTaskBean.getTask().getUserQty()) + "次，成长为果树啦~");
                        break;
                    case 3:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.img_zhong_guoshu));
                        tvJiaoMsg.setText("再浇水" + (jiaoTaskBean.getTask().getLevelQty() - jiaoTaskBean.getTask().getUserQty()) + "次，果树就结果啦~");
                        break;
                    case 4:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.img_zhong_shu_guo));
                        tvJiaoMsg.setText("再浇水" + (jiaoTaskBean.getTask().getLevelQty() - jiaoTaskBean.getTask().getUserQty()) + "次，果实就开始成熟啦~");
                        break;
                    case 5:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.img_zhong_jiexin));
                        tvJiaoMsg.setText("再浇水" + (jiaoTaskBean.getTask().getLevelQty() - jiaoTaskBean.getTask().getUserQty()) + "次，果实就可以包邮到家啦~");
                        break;
                }
            }
        }else if(response instanceof CommonResponse){
            CommonResponse commonResponse = (CommonResponse) response;
            if(commonResponse!=null){
                // Code 502 puts the screen back in its no-task state: bar, hint and watering area
                // are hidden, and the plant button works again. Code 0 marks a task as started and
                // hides the plant button. Any other code shows its message.
                if(commonResponse.getCode()==502){
                    hasTask = false;
                    progressBar.setVisibility(View.INVISIBLE);
                    tvJiaoMsg.setVisibility(View.INVISIBLE);
                    ivZhong.setBackground(getResources().getDrawable(R.mipmap.btn_zhong_shu));
                    rlJiao.setVisibility(View.INVISIBLE);
                }else if(commonResponse.getCode()==0){
                    hasTask = true;
                    ivZhong.setVisibility(View.GONE);
                }else{
                    showError(commonResponse.getMsg());
                }
            }
        } else if(response instanceof List){
            // The cast to MyFruilsSelect elements is unchecked; the list goes to the picker as is.
            List<MyFruilsSelect> fruilsSelectList = (List<MyFruilsSelect>) response;
            if(fruilsSelectList!=null){
                showFruitDialog(mContext,fruilsSelectList);
            }
        } else if(response instanceof String){
            String responseStr = (String) response;
            if(responseStr!=null){
                // 获取成功 triggers nothing here. 领取水滴成功 reloads the task and shows result type 0,
                // 次数用完 shows type 2, and 任务领取成功 starts a reward video.
                if(!responseStr.equals("获取成功")) {
                    if (responseStr.equals("领取水滴成功")) {
                        mPresenter.loadTask();
                        // rewardAmount is the value kept from the latest 503 code in onCodeResult,
                        // or 0 if none has arrived yet.
                        showResultDialog(0,rewardAmount);
                    } else if (responseStr.equals("次数用完")) {
                        showResultDialog(2,rewardAmount);
                    } else if (responseStr.equals("任务领取成功")) {
                        TTAdManager mTTAdManager=new TTAdManager(mContext,true);
                        // An adClose reply claims reward task "1", and error shows a retry
                        // message. Any other reply string is ignored.
                        mTTAdManager.loadRewardVideoAd("YOUR_REWARD_VIDEO_CODE_ID", 1, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                switch (data){
                                    case "adClose":
                                        mPresenter.receiveRewardTask("1");
                                        break;
                                    case "error":
                                        showError("视频加载失败，请稍后重试！");
                                        break;
                                }
                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * Grams of water offered by the latest 503 reply, rounded down. The dialogs shown after later
     * String replies reuse it.
     */
    private int rewardAmount=0;
    @Override
    public void onCodeResult(int statusCode, Object responseData) {
        // Branches on statusCode: 0 is a watering result, 503 carries an amount, 505 a full task
        // snapshot, and 506 a fruit to display. Other codes are ignored.
        if (statusCode == 0) {
            ivShui.setVisibility(View.VISIBLE);
            ivShui.playAnimation();
            try {
                // The animation starts before parsing. A missing volume or differ key throws
                // JSONException, which is only printed, so the texts and bar stay as they were.
                JSONObject jsObj = new JSONObject(String.valueOf(responseData));
                int volume=jsObj.getInt("volume");
                int differ=jsObj.getInt("differ");
                tvVol.setText(volume+"g");
                // This reply carries only volume and differ, so the hint uses the level stored by
                // the last task load or 505 reply. Levels outside 1 to 5 leave the hint unchanged.
                switch (level){
                    case 1:
                        tvJiaoMsg.setText("再浇水"+differ+"次，种子就发芽啦~");
                        break;
                    case 2:
                        tvJiaoMsg.setText("再浇水"+differ+"次，成长为果树啦~");
                        break;
                    case 3:
                        tvJiaoMsg.setText("再浇水"+differ+"次，果树就结果啦~");
                        break;
                    case 4:
                        tvJiaoMsg.setText("再浇水"+differ+"次，果实就开始成熟啦~");
                        break;
                    case 5:
                        tvJiaoMsg.setText("再浇水"+differ+"次，果实就可以包邮到家啦~");
                        break;
                }
                // levelQty minus differ gives the drops already used: levelQty 10 with differ 4
                // gives 6. levelQty must be nonzero here as well.
                animateProgress(progressBar,levelQty-(differ/levelQty),levelQty-differ);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(statusCode==503) {
            // The cast expects a Double. Math.floor drops the fraction, so 12.7 becomes 12 for
            // both the field and dialog type 1.
            Double mDou = (Double) responseData;
            rewardAmount=(int)Math.floor(mDou);
            showResultDialog(1,(int)Math.floor(mDou));
        } else if(statusCode==505) {
            // responseData is re-serialised with Gson, with StringAdapter registered for String
            // values, and the text is read back as a JSONObject.
            GsonBuilder gsonBuilder = new GsonBuilder();
            //注册TypeAdapter
            gsonBuilder.registerTypeAdapter(String.class, new StringAdapter());
            Gson gson = gsonBuilder.create();
            String jsonStr = gson.toJson(responseData);
            try {
                JSONObject jsObj = new JSONObject(jsonStr);
                int volume=jsObj.getInt("volume");
                int differ=jsObj.getInt("differ");
                JSONObject task=jsObj.getJSONObject("task");
                int fruitId=task.getInt("fruitId");
                String fruitImg=task.getString("fruitImg");
                String fruitName=task.getString("fruitName");
                int fruitNum=task.getInt("fruitNum");
                String fruitUnit=task.getString("fruitUnit");
                int id=task.getInt("id");
                // level and levelQty overwrite the fields, so later code-0 watering replies use
                // the new level's hint and target.
                level=task.getInt("level");
                int levelId=task.getInt("levelId");
                String levelName=task.getString("levelName");
                levelQty=task.getInt("levelQty");
                int status=task.getInt("status");
                int userQty=task.getInt("userQty");
                tvVol.setText(volume+"g");
                progressBar.setMax(levelQty);
                progressBar.setSecondaryProgress(userQty);
                animateProgress(progressBar,userQty/levelQty,userQty);
                // Levels 2 to 5 also show that level's reward dialog before updating the picture
                // and hint; level 1 shows none. Any other level changes neither picture nor hint.
                switch (level){
                    case 1:
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.img_zhong_zhong));
                        tvJiaoMsg.setText("再浇水"+(levelQty-userQty)+"次，种子就发芽啦~");
                        break;
                    case 2:
                        AndroidUtil.showRewardDialog(mContext, 2).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.img_zhong_fa));
                        tvJiaoMsg.setText("再浇水"+(levelQty-userQty)+"次，成长为果树啦~");
                        break;
                    case 3:
                        AndroidUtil.showRewardDialog(mContext, 3).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.img_zhong_guoshu));
                        tvJiaoMsg.setText("再浇水"+(levelQty-userQty)+"次，果树就结果啦~");
                        break;
                    case 4:
                        AndroidUtil.showRewardDialog(mContext, 4).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.img_zhong_shu_guo));
                        tvJiaoMsg.setText("再浇水"+(levelQty-userQty)+"次，果实就开始成熟啦~");
                        break;
                    case 5:
                        AndroidUtil.showRewardDialog(mContext, 5).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.img_zhong_jiexin));
                        tvJiaoMsg.setText("再浇水"+(levelQty-userQty)+"次，果实就可以包邮到家啦~");
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(statusCode==506) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                //注册TypeAdapter
                gsonBuilder.registerTypeAdapter(String.class, new StringAdapter());
                Gson gson = gsonBuilder.create();
                String jsonStr = gson.toJson(responseData);
                JSONObject jsObj = new JSONObject(jsonStr);
                JSONObject task = jsObj.getJSONObject("task");
                int fruitId=task.getInt("fruitId");
                String fruitImg=task.getString("fruitImg");
                String fruitName=task.getString("fruitName");
                int fruitNum=task.getInt("fruitNum");
                String fruitUnit=task.getString("fruitUnit");
                // The caption joins name, count and unit with no separator: apple, 3 and kg give
                // apple3kg.
                AndroidUtil.showFruitDialog(mContext, fruitImg, fruitName+fruitNum+fruitUnit).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a cancelable horizontal fruit picker. When scrolling stops, the first visible item
     * becomes selectedFruit, and tapping the margin area submits that fruit's id. If the list was
     * never scrolled, the first fruit's id is submitted instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showFruitDialog(Context context, List<MyFruilsSelect> fruits){
        // Reset so that a choice made in an earlier dialog is never submitted from this one.
        selectedFruit = null;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_fruit_choose, null);
        // 获取dialog
        Dialog mDialog = new Dialog(context, R.style.DialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 点击外部区域让dialog消失
        mDialog.setCanceledOnTouchOutside(true);
        // 点击返回键dialog消失
        mDialog.setCancelable(true);
        // 设置dialog的布局,视图
        mDialog.setContentView(mView);
        LinearLayout margin = mDialog.findViewById(R.id.ll_dialog_fruit_choose_margin);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = mDialog.findViewById(R.id.rv_dialog_fruit_choose);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; setFruits then swaps in the given list and
        // refreshes.
        FruitAdapter fruitAdapter = new FruitAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(fruitAdapter);
        fruitAdapter.setFruits(fruits);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            //SCROLL_STATE_IDLE       表示recyclerview的滚动状态是闲置状态
            //SCROLL_STATE_DRAGGING   表示recyclerview的滚动状态是拖动状态
            //SCROLL_STATE_SETTLING   表示recyclerview的滚动状态是拖动后自由滚动
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当屏幕停止滚动，记录第一个可见项
                    selectedFruit = fruits.get(layoutManager.findFirstVisibleItemPosition());
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // 拿到dialog的window
        Window thisWindow = mDialog.getWindow();
        // 拿到当前窗口的参数
        WindowManager.LayoutParams attributes = thisWindow.getAttributes();
        // 设置window对象的宽
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置window对象的高
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 重新设置window对象
        thisWindow.setAttributes(attributes);
        // The margin layout acts as the confirm control. The id is sent as a string, and the
        // fallback to fruits.get(0) needs at least one fruit in the list.
        margin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedFruit!=null){
                    mPresenter.chooseFruit(selectedFruit.getId()+"");
                }else{
                    mPresenter.chooseFruit(fruits.get(0).getId()+"");
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Renders each MyFruilsSelect with item_fruit_choose, showing name, count and unit joined
     * together plus its image.
     */
    public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.FruitViewHolder> {

        private LayoutInflater inflater;
        private List<MyFruilsSelect> fruits = new ArrayList<>();
        public FruitAdapter(Context context, List<MyFruilsSelect> fruits) {
            inflater = LayoutInflater.from(context);
            this.fruits = fruits;
        }

        @Override
        public void onBindViewHolder(FruitAdapter.FruitViewHolder holder, int position) {
            MyFruilsSelect fruit = fruits.get(position);
            holder.name.setText(fruit.getName() + fruit.getNum() + fruit.getUnit());
            // The image request uses the application instance, not the dialog's context.
            ImageLoader.loadImage(App.getInstance(), fruit.getImg(), holder.icon);
        }

        @Override
        public FruitAdapter.FruitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_fruit_choose, parent, false);
            FruitAdapter.FruitViewHolder viewHolder = new FruitAdapter.FruitViewHolder(view);
            return viewHolder;
        }

        /**
         * Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds every
         * row.
         */
        public void setFruits(List<MyFruilsSelect> periodLists) {
            this.fruits = periodLists;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return fruits.size();
        }

        class FruitViewHolder extends RecyclerView.ViewHolder{
            private ImageView icon;
            private TextView name;
            public FruitViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.ivIcon);
                name = itemView.findViewById(R.id.tv_fruit_name);
            }
        }
    }

    /**
     * Registered for String in the 505 and 506 branches before responseData is turned into JSON
     * text.
     */
    public class StringAdapter implements JsonSerializer<String>, JsonDeserializer<String> {
        //JsonElement 是序列化对象（转化为字符串）的实例
        //Type 序列化对象的类型
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                //如果对象为空，即null时，置为""，防止有些空值时，转成json时变为null
                return new JsonPrimitive("");
            } else {
                //保持原样
                return new JsonPrimitive(src.toString());
            }
        }
        @Override
        //JsonElement json数据，即要转化的json
        //Type 要转化的类型
        //JsonDeserializationContext 上下文
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Any JSON primitive, including numbers and booleans, comes back as its text. An
            // object or array fails because getAsJsonPrimitive rejects it.
            return json.getAsJsonPrimitive().getAsString();
        }
    }
}
