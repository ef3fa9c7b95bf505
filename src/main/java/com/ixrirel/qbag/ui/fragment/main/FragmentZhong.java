/*
 * Runs a fruit-growing screen: the user picks a fruit from a horizontal list, waters it through
 * levels 1 to 5, claims water-drop rewards through dialogs and a reward video ad, and hears a
 * looping audio track with a spinning radio icon. lazyLoad wires the click handlers, and each
 * handler only calls the presenter. The fragment updates its views in onSuccess, which branches on
 * the runtime type of the data, and in onCodeResult, which branches on an integer code. Fields
 * such as taskActive, shuiAnimating, taskLevel, levelQty and rewardVolume carry state from one
 * callback to the next. The MediaPlayer is built when the fragment becomes visible and released
 * when it is hidden or paused.
 */
package com.ixrirel.qbag.ui.fragment.main;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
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
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.base.BaseFragment;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.JiaoTaskBean;
import com.ixrirel.qbag.model.bean.MyFruilsSelect;
import com.ixrirel.qbag.model.http.CommonResponse;
import com.ixrirel.qbag.presenter.FruitsPresenter;
import com.ixrirel.qbag.presenter.view.LoginView;
import com.ixrirel.qbag.ui.activity.ActMyFruits;
import com.ixrirel.qbag.ui.activity.ActRules;
import com.ixrirel.qbag.util.AndroidUtil;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.ad.TTAdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentZhong extends BaseFragment<FruitsPresenter> implements LoginView
{
    @BindView(R.id.iv_my_shui)
    ImageView ivMyShui;
    @BindView(R.id.iv_zhong)
    ImageView ivZhong;
    @BindView(R.id.rl_jiao)
    RelativeLayout rlJiao;
    @BindView(R.id.tv_vol)
    TextView tvVol;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_shui)
    LottieAnimationView ivShui;
    @BindView(R.id.iv_shuiHU)
    ImageView ivShuiHU;
    @BindView(R.id.tv_jiao_msg)
    TextView tvJiaoMsg;
    @BindView(R.id.iv_my_chou)
    ImageView ivMyChou;
    @BindView(R.id.iv_radio)
    ImageView ivRadio;
    @BindView(R.id.iv_rules)
    LinearLayout ivRules;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * True while a task is running, and the plant tap only asks for the fruit list when this is
     * false. A JiaoTaskBean or a CommonResponse with code 0 sets it true, and code 502 sets it
     * false.
     */
    private boolean taskActive = false;
    /**
     * Set true in onAnimationStart and false in onAnimationEnd of the ivShui listener.
     */
    boolean shuiAnimating = false;

    /**
     * Growth level from the JiaoTaskBean branch or code 505. Code 0 needs it because that payload
     * carries no level but must pick the matching message.
     */
    private int taskLevel;
    /**
     * Water count required for the current level. Code 0 needs it to turn the remaining count
     * differ back into bar progress.
     */
    private int levelQty;

    /**
     * Builds the fragment with the given value stored in its arguments under "arg_from".
     */
    public static FragmentZhong newInstance(int QRFrom)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_from", QRFrom);
        FragmentZhong fragment = new FragmentZhong();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_qb_new;
    }

    @Override
    protected void lazyLoad()
    {
        // Both pull-to-refresh and load-more are turned off, so the refresh layout only receives
        // finishRefresh calls from onSuccess.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);

        TTAdManager ttAdManager = new TTAdManager(getContext(), false);

        ClickHelper.setOnDebouncedClick(ivRules, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                startActivity(new Intent(mContext, ActRules.class));
            }
        });


        ClickHelper.setOnDebouncedClick(ivMyShui, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                startActivity(new Intent(mContext, ActMyFruits.class));
            }
        });

        ClickHelper.setOnDebouncedClick(ivZhong, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                // With no active task, the tap asks the presenter for the selectable fruits, and
                // onSuccess opens the choice dialog when it receives a List. While a task runs,
                // the tap does nothing.
                if (!taskActive) {
                    presenter.loadMyFruitsSelect();
                }
            }
        });

        ClickHelper.setOnDebouncedClick(ivRadio, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                // Covers three states. A playing player is paused and the icon stops. A paused
                // player resumes and the icon spins again. With no player, because onPause or
                // hiding released it, a new one is created from R.raw.grainrain. The spin reuses
                // radioAnimation, which startRadio builds.
                if (radioPlayer != null){
                    if (radioPlayer.isPlaying()){
                        radioPlayer.pause();
                        ivRadio.setBackground(getResources().getDrawable(R.mipmap.radio_off));
                        ivRadio.clearAnimation();
                    }else{
                        radioPlayer.start();
                        ivRadio.setBackground(getResources().getDrawable(R.mipmap.radio_on));
                        ivRadio.startAnimation(radioAnimation);
                    }
                }else{
                    radioPlayer = MediaPlayer.create(mContext,R.raw.grainrain);
                    ivRadio.setBackground(getResources().getDrawable(R.mipmap.radio_on));
                    ivRadio.startAnimation(radioAnimation);
                    radioPlayer.start();
                }
            }
        });

        // shuiAnimating is always false when the listener is attached, so the listener is always
        // set. It is checked again on each click, so clicks made while the watering animation runs
        // are ignored.
        if (!shuiAnimating) {
            ClickHelper.setOnDebouncedClick(rlJiao, new ClickHelper.OnClickAction() {
                @Override
                public void onClick()
                {
                    if (!shuiAnimating) {
                        presenter.loadTaskWater();
                    }
                }
            });
        }
        // ivShui plays over the ivShuiHU image. Start hides ivShuiHU and raises shuiAnimating; end
        // hides the animation, shows ivShuiHU again and clears the flag, so watering taps are
        // dropped exactly while it plays.
        ivShui.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {
                ivShuiHU.setVisibility(View.GONE);
                shuiAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                ivShui.setVisibility(View.GONE);
                ivShuiHU.setVisibility(View.VISIBLE);

                shuiAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                ivShui.cancelAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
    }

    @Override
    protected void initView()
    {
        createComponent().inject(this);
    }

    //选择水果的对话框
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showFruitListDialog(Context context, List<MyFruilsSelect> fruits) {
        selectedFruit = null;
        // The dialog can be closed by back or by touching outside, and closing it that way sends
        // nothing. Only the confirm area ll_choose calls chooseFruit.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_fruit, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view);

        LinearLayout layout = dialog.findViewById(R.id.ll_choose);

        // 获取RecyclerView
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The layout is horizontal, so the left-most visible card is the one the scroll listener
        // takes as chosen.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        recyclerView.setLayoutManager(layoutManager);

        // 设置适配器
        final FruitAdapter adapter = new FruitAdapter(context, new ArrayList<MyFruilsSelect>());
        recyclerView.setAdapter(adapter);
        // setFruits swaps in the given list, replacing the empty one passed to the constructor, so
        // the adapter and the scroll listener index the same list object.
        adapter.setFruits(fruits);
        // Only SCROLL_STATE_IDLE matters. When a drag or fling settles, the first visible position
        // indexes fruits; for example, if the third card ends up left-most, position 2 is stored
        // in selectedFruit. onScrolled adds nothing beyond the superclass.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 检查RecyclerView的滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前停留的Item位置
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // 根据位置获取对应的Item数据
                    selectedFruit = fruits.get(position);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // 设置Dialog的布局参数
        Window window = dialog.getWindow();
        // Stretches the dialog window to the full screen width, with its height fitted to the
        // content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // 确认选择
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as a string by concatenating it with "", so id 7 becomes "7".
                // When nothing was scrolled to, fruits.get(0) is used instead.
                if (selectedFruit != null){
                    presenter.chooseFruit(selectedFruit.getId() + "");
                }else{
                    presenter.chooseFruit(fruits.get(0).getId() + "");
                }
                dialog.dismiss();
            }
        });

        // 显示Dialog
        dialog.show();

    }

    /**
     * This field is cleared when each dialog opens, so a dialog that is never scrolled confirms
     * its first fruit.
     */
    private MyFruilsSelect selectedFruit;

    /**
     * Shows each fruit as an image with a label. The list it holds is replaced wholesale by
     * setFruits, which then redraws every row.
     */
    public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.FruitViewHolder> {
        private LayoutInflater inflater;
        private List<MyFruilsSelect> fruits = new ArrayList<>();

        public FruitAdapter(Context context, List<MyFruilsSelect> fruits) {
            this.inflater = LayoutInflater.from(context);
            this.fruits = fruits;
        }

        @Override
        public FruitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_radio_fruit, parent, false);
            return new FruitViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FruitViewHolder holder, int position) {
            MyFruilsSelect fruit = fruits.get(position);
            // The label joins name, quantity and unit with no separators: name "Apple", num 5 and
            // unit "kg" give "Apple5kg". The image loads through the App instance rather than the
            // dialog's context.
            holder.name.setText(fruit.getName() + fruit.getNum() + fruit.getUnit());
            ImageLoader.loadImage(App.getInstance(), fruit.getImg(), holder.image);
        }

        public void setFruits(List<MyFruilsSelect> fruits) {
            this.fruits = fruits;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return fruits.size();
        }

        /**
         * Holds the image view (iv_ad_video) and the label view (tv_msg), looked up once per
         * inflated row.
         */
        class FruitViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private TextView name;


            public FruitViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.iv_ad_video);
                name = view.findViewById(R.id.tv_msg);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible builds a fresh player through startRadio and starts the audio. Becoming
        // hidden stops, releases and nulls the player, so a later radio tap creates a new one.
        if (isVisibleToUser) {//选中fragment
            startRadio();
        } else {//未选中
            if (radioPlayer != null) {
                radioPlayer.stop();
                radioPlayer.release();
                radioPlayer = null;
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Each resume asks the presenter to reload the task. The audio is not restarted here; only
        // a visibility change or a radio tap restarts it.
        presenter.loadTaskAndRefresh();
    }

    /**
     * Reward amount from the last code 503 result, floored to an int. The "领取水滴成功" string result
     * shows it in the success dialog, and it stays 0 until a 503 arrives.
     */
    private int rewardVolume;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSuccess(Object data)
    {
        // Any success ends a refresh on the layout, whatever the data type, provided the layout is
        // bound.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
        }

        if (data instanceof JiaoTaskBean){
            // A task bean means a fruit is growing. The plant tap is disabled, and the progress
            // bar, message and watering area are shown.
            taskActive = true;
            JiaoTaskBean bean = (JiaoTaskBean) data;
            if (bean != null) {
                progressBar.setVisibility(View.VISIBLE);
                tvJiaoMsg.setVisibility(View.VISIBLE);
                ivZhong.setBackground(getResources().getDrawable(R.mipmap.suiji_act));
                rlJiao.setVisibility(View.VISIBLE);

                tvVol.setText(bean.getVolume() + "g");
                // The bar's maximum is the level's required count, and the bar ends at userQty
                // through animateProgress. The endProgress argument is the integer quotient
                // userQty/levelQty: 4/10 gives 0 and 10/10 gives 1. The message shows the
                // remaining count levelQty - userQty, here 10 - 4 = 6.
                progressBar.setMax(bean.getTask().getLevelQty());
                progressBar.setSecondaryProgress(0);
                levelQty = bean.getTask().getLevelQty();
                animateProgress(progressBar, (bean.getTask().getUserQty()/bean.getTask().getLevelQty()), bean.getTask().getUserQty());
                bean.getTask().getUserQty();
                taskLevel = bean.getTask().getLevel();
                // Each level picks its plant image, replacing the suiji_act background set above.
                // A level outside 1 to 5 keeps that background and leaves the message text
                // unchanged.
                switch (bean.getTask().getLevel()){
                    case 1:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.ic_m1));
                        tvJiaoMsg.setText("再浇水" + (bean.getTask().getLevelQty() - bean.getTask().getUserQty()) + "次，种子就发芽啦~");
                        break;
                    case 2:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.ic_m2));
                        tvJiaoMsg.setText("再浇水" + (bean.getTask().getLevelQty() - bean.getTask().getUserQty()) + "次，成长为果树啦~");
                        break;
                    case 3:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.ic_m3));
                        tvJiaoMsg.setText("再浇水" + (bean.getTask().getLevelQty() - bean.getTask().getUserQty()) + "次，果树就结果啦~");
                        break;
                    case 4:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.ic_m4));
                        tvJiaoMsg.setText("再浇水" + (bean.getTask().getLevelQty() - bean.getTask().getUserQty()) + "次，果实就开始成熟啦~");
                        break;
                    case 5:
                        ivZhong.setBackground(getResources().getDrawable(R.mipmap.ic_m5));
                        tvJiaoMsg.setText("再浇水" + (bean.getTask().getLevelQty() - bean.getTask().getUserQty()) + "次，果实就可以包邮到家啦~");
                        break;
                }

            }
        }else if (data instanceof CommonResponse){
            CommonResponse bean = (CommonResponse) data;
            if (bean != null) {
                // Code 502 hides the task views and re-enables the plant tap so a fruit can be
                // picked. Code 0 marks a task active and hides the plant image. Any other code
                // shows the message from the response.
                if (bean.getCode() == 502){
                    taskActive = false;
                    progressBar.setVisibility(View.INVISIBLE);
                    tvJiaoMsg.setVisibility(View.INVISIBLE);
                    ivZhong.setBackground(getResources().getDrawable(R.mipmap.suiji_act));
                    rlJiao.setVisibility(View.INVISIBLE);
                }else if (bean.getCode() == 0){
                    taskActive = true;
                    ivZhong.setVisibility(View.GONE);
                }else{
                    showError(bean.getMsg());
                }
            }
        }else if (data instanceof List){
            // A raw List is taken as the selectable fruits and passed unchecked to the choice
            // dialog.
            List bean = (List) data;
            if (bean != null) {
                showFruitListDialog(mContext, bean);
            }
        }else if (data instanceof String){
            String bean = (String) data;
            if (bean!=null){
                // String results are matched by exact text. "获取成功" needs nothing. "领取水滴成功" reloads
                // the task and shows the type 0 dialog. "次数用完" shows the type 2 dialog. "任务领取成功"
                // first loads a reward video ad.
                if (bean.equals("获取成功")){
                    // 无需处理
                }else if (bean.equals("领取水滴成功")){
                    presenter.loadTask();
                    showRewardDialog(0, Integer.valueOf(rewardVolume));
                }else if (bean.equals("次数用完")){
                    showRewardDialog(2, Integer.valueOf(rewardVolume));
                }else if (bean.equals("任务领取成功")){

                    TTAdManager ttAdManager = new TTAdManager(mContext, true);

                    ttAdManager.loadRewardVideoAd("YOUR_REWARD_AD_CODE_ID",1, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            // When the ad closes, the reward task is claimed with "1". A load
                            // error shows a retry message, and any other callback string is
                            // ignored.
                            switch (data){
                                case "adClose":
                                    presenter.receiveRewardTask("1");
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

    /**
     * Builds a reward dialog of one of three types: 0 for a successful claim, 1 for not enough
     * water with an ad prompt, and 2 for no claims left. It cannot be cancelled by back or outside
     * touches, so only the close icon or the confirm area dismisses it.
     */
    private void showRewardDialog(int type, Integer rewardVolume)
    {

        View val = LayoutInflater.from(mContext).inflate(R.layout.dialog_reward_get, null);
        final Dialog dia = new Dialog(mContext, R.style.AlertDialogStyle);

        /* 提交按钮 */
        TextView tvRight = val.findViewById(R.id.tv_right);
        LinearLayout llConfirm = val.findViewById(R.id.ll_confirm);

        ImageView ivClose = val.findViewById(R.id.iv_close);

        TextView title = val.findViewById(R.id.tv_reward_title);
        TextView msg = val.findViewById(R.id.tv_reward_msg);
        ImageView adVideo = val.findViewById(R.id.iv_ad_video);
        // Type 1 shows the amount it was passed on the confirm text: 12 gives "获得12g水滴". Types 0
        // and 2 hide the ad image. A type outside 0 to 2 leaves the inflated texts as they are.
        switch (type){
            case 0:
                title.setText("领取成功");
                msg.setText("获得" + rewardVolume + "g水滴奖励");
                adVideo.setVisibility(View.GONE);
                tvRight.setText("我知道了");
                break;
            case 1:
                title.setText("剩余水滴不足");
                msg.setText("完成任务,即可获得水滴");
                adVideo.setVisibility(View.VISIBLE);
                tvRight.setText("获得" + rewardVolume + "g水滴");
                break;
            case 2:
                title.setText("剩余水滴不足");
                msg.setText("领取水滴机会已用完，请明日再来");
                adVideo.setVisibility(View.GONE);
                tvRight.setText("我知道了");
                break;
        }

        ClickHelper.setOnDebouncedClick(ivClose, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                dia.dismiss();
            }
        });

        ClickHelper.setOnDebouncedClick(llConfirm, new ClickHelper.OnClickAction() {
            @Override
            public void onClick()
            {
                // Only type 1 calls the presenter, with receiveTypeTask("1"), and each handled
                // type then dismisses. For any other type the confirm does nothing and only the
                // close icon works.
                switch (type){
                    case 0:
                        dia.dismiss();;
                        break;
                    case 1:
                        presenter.receiveTypeTask("1");

                        dia.dismiss();
                        break;
                    case 2:
                        dia.dismiss();;
                        break;
                }
            }
        });

        // requestWindowFeature has to run before setContentView, which Android enforces on the
        // dialog window.
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.setCanceledOnTouchOutside(false);
        dia.setCancelable(false);
        dia.setContentView(val);

        // 设置Dialog的布局参数
        Window window = dia.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        dia.show();
    }

    /**
     * Current audio player. It is null after onPause or hiding, which is how the radio tap knows
     * to create a new one.
     */
    private MediaPlayer radioPlayer;
    /**
     * Rotation for the radio icon. startRadio creates it, and the radio tap reuses it.
     */
    private RotateAnimation radioAnimation;

    @Override
    public void onCodeResult(int code, Object result)
    {
        // Code 0 is a finished watering. The Lottie animation starts at once, then the string form
        // of the result is parsed for volume, shown in grams, and differ, the waterings still
        // needed.
        if (code == 0) {
            ivShui.setVisibility(View.VISIBLE);
            ivShui.playAnimation();
            try {
                JSONObject o = new JSONObject(String.valueOf(result));
                int volume = o.getInt("volume");
                int differ = o.getInt("differ");
                tvVol.setText(volume + "g");
                switch (taskLevel){
                    case 1:
                        tvJiaoMsg.setText("再浇水" + differ + "次，种子就发芽啦~");
                        break;
                    case 2:
                        tvJiaoMsg.setText("再浇水" + differ + "次，成长为果树啦~");
                        break;
                    case 3:
                        tvJiaoMsg.setText("再浇水" + differ + "次，果树就结果啦~");
                        break;
                    case 4:
                        tvJiaoMsg.setText("再浇水" + differ + "次，果实就开始成熟啦~");
                        break;
                    case 5:
                        tvJiaoMsg.setText("再浇水" + differ + "次，果实就可以包邮到家啦~");
                        break;
                }
                // Progress is derived from the remaining count. With levelQty 10 and differ 3, the
                // bar is set to 10 - 3 = 7, and endProgress is 10 - 3/10 = 10 - 0 = 10. If a key
                // is missing, the exception is only logged and the animation keeps playing.
                animateProgress(progressBar,  (levelQty - (differ/levelQty)), (levelQty - differ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (code == 503){
            // Code 503 carries a Double, which is floored (12.7 becomes 12). The value is kept in
            // rewardVolume for the later success dialog and shown right away in a type 1 dialog.
            Double bean = (Double) result;
            rewardVolume = (int) Math.floor(bean);
            showRewardDialog(1, (int) Math.floor(bean));
        }else if (code == 505){//任务详情
            // Gson turns the result object into JSON text, with StringTypeAdapter registered for
            // String, and org.json reads it back. This way the fields are reached by key whatever
            // Java type the result has.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(String.class, new StringTypeAdapter());
            Gson gson = builder.create();
            String bean = gson.toJson(result);
            try {
                JSONObject o = new JSONObject(bean);
                int volume = o.getInt("volume");
                int differ = o.getInt("differ");
                JSONObject task = o.getJSONObject("task");
                int fruitId = task.getInt("fruitId");
                String fruitImg = task.getString("fruitImg");
                String fruitName = task.getString("fruitName");
                int fruitNum = task.getInt("fruitNum");
                String fruitUnit = task.getString("fruitUnit");
                int id = task.getInt("id");
                int level = task.getInt("level");
                // taskLevel is stored as soon as it is read. If a later getInt throws, taskLevel
                // keeps the new value while the bar and message stay as they were.
                taskLevel = level;
                int levelId = task.getInt("levelId");
                String levelName = task.getString("levelName");
                levelQty = task.getInt("levelQty") ;
                int status = task.getInt("status");
                int userQty = task.getInt("userQty"); //当前升级的水滴数量

                tvVol.setText(volume + "g");
                progressBar.setMax(levelQty);
                // Unlike the JiaoTaskBean branch, which sets the secondary progress to 0, this
                // branch sets it to userQty.
                progressBar.setSecondaryProgress(userQty);
                animateProgress(progressBar,  (userQty/levelQty), userQty);

                // Levels 2 to 5 also show AndroidUtil's reward dialog for that level before
                // updating the image and message. Level 1 only updates the image and message.
                switch (level){
                    case 1:
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_m1));
                        tvJiaoMsg.setText("再浇水" + (levelQty - userQty) + "次，种子就发芽啦~");
                        break;
                    case 2:
                        AndroidUtil.showRewardDialog(mContext,2).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_m2));
                        tvJiaoMsg.setText("再浇水" + (levelQty - userQty) + "次，成长为果树啦~");
                        break;
                    case 3:
                        AndroidUtil.showRewardDialog(mContext,3).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_m3));
                        tvJiaoMsg.setText("再浇水" + (levelQty - userQty) + "次，果树就结果啦~");
                        break;
                    case 4:
                        AndroidUtil.showRewardDialog(mContext,4).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_m4));
                        tvJiaoMsg.setText("再浇水" + (levelQty - userQty) + "次，果实就开始成熟啦~");
                        break;
                    case 5:
                        AndroidUtil.showRewardDialog(mContext,5).show();
                        ivZhong.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_m5));
                        tvJiaoMsg.setText("再浇水" + (levelQty - userQty) + "次，果实就可以包邮到家啦~");
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (code == 506){
            //展示获得的果实
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(String.class, new StringTypeAdapter());
            Gson gson = builder.create();
            String bean = gson.toJson(result);
            try {

                // Code 506 reads only the task object. It shows the fruit dialog with the fruit
                // image and the name, number and unit joined without separators.
                JSONObject o = new JSONObject(bean);
                JSONObject task = o.getJSONObject("task");
                int fruitId = task.getInt("fruitId");
                String fruitImg = task.getString("fruitImg");
                String fruitName = task.getString("fruitName");
                int fruitNum = task.getInt("fruitNum");
                String fruitUnit = task.getString("fruitUnit");
                AndroidUtil.showFruitDialog(mContext, fruitImg, (fruitName + fruitNum + fruitUnit)).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases any existing player before creating a new one from R.raw.grainrain, so repeated
     * visibility changes keep a single player. It then builds the icon rotation and starts it.
     */
    private void startRadio() {
        if (radioPlayer != null) {
            radioPlayer.release();
        }
        radioPlayer = MediaPlayer.create(mContext,R.raw.grainrain);
        if (radioPlayer.isPlaying()){
            radioPlayer.stop();
            radioPlayer.release();
            radioPlayer = MediaPlayer.create(mContext,R.raw.grainrain);
        }
        ivRadio.setBackground(getResources().getDrawable(R.mipmap.radio_on));
        radioPlayer.start();

        // Turns the icon from 0 to 90 degrees around its centre in 2000 ms at constant speed. It
        // restarts endlessly after a 10 ms start offset, so the icon keeps sweeping a quarter
        // turn.
        radioAnimation = new RotateAnimation(0, 90,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        //设置匀速旋转
        radioAnimation.setInterpolator(new LinearInterpolator());
        //设置属性：持续时间
        radioAnimation.setDuration(2000);
        //设置循环次数
        radioAnimation.setRepeatCount(Animation.INFINITE);
        radioAnimation.setStartOffset(10);

        ivRadio.startAnimation(radioAnimation);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Pausing releases the player and nulls it, so audio plays again only after a visibility
        // change or a radio tap.
        if (radioPlayer != null){
            radioPlayer.pause();
            ivRadio.setBackground(getResources().getDrawable(R.mipmap.radio_off));
            ivRadio.clearAnimation();
            radioPlayer.release();
            radioPlayer = null;
        }
    }

    //浇水进度的动画
    private void animateProgress(ProgressBar progressBar, int endProgress, int waterAmount) {
        // The animator's own value is never read. Every frame sets the bar to waterAmount, so the
        // bar takes that value on the first frame and holds it for the 5000 ms run, while
        // endProgress only sets the animated range.
        ValueAnimator animator = ValueAnimator.ofInt(0, endProgress).setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressBar.setProgress(waterAmount);
            }
        });
        animator.start();
    }

    /**
     * Gson adapter for String. Deserializing returns the primitive's text. Serializing writes a
     * null as an empty string and any other value unchanged.
     */
    public class StringTypeAdapter implements JsonSerializer<String>, JsonDeserializer<String>
    {
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
        {
            // getAsJsonPrimitive throws when the element is an object or an array, so only
            // primitive values deserialize.
            return json.getAsJsonPrimitive().getAsString();
        }

        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context)
        {
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }
    }

}
