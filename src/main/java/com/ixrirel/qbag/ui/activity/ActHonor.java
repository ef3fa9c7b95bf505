/*
 * Shows the honor wall: the user's current title, a comparison ratio, the number of bags received,
 * and a three-column grid of levels. initEventAndData sets up the title bar, the rules dialog and
 * an empty adapter, then query shows loading and asks the presenter for the wall. The result comes
 * back through onSuccess, which fills the header, stores bagNum and passes the levels to setWalls.
 * setWalls records the last owned position in ownedIndex, and onBindViewHolder uses ownedIndex and
 * bagNum to show progress on the next level only. Finishing always reports RESULT_OK to the
 * caller.
 */
package com.ixrirel.qbag.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.model.bean.BianPeopleBean;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HonorWall;
import com.ixrirel.qbag.model.bean.IndexBean;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.presenter.QbagPresenter;
import com.ixrirel.qbag.presenter.view.BianPeopleView;
import com.ixrirel.qbag.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣誉墙
 */

public class ActHonor extends BaseActivity<QbagPresenter> implements BianPeopleView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_honor_name)
    TextView mTvHonorName;
    @BindView(R.id.tv_honor_first_desc)
    TextView mTvQbag;
    @BindView(R.id.tv_honor_desc)
    TextView mHonorRatio;
    @BindView(R.id.iv_honor)
    ImageView mIvHonor;

    /**
     * Bag count from the latest HonorWall; it is read while rows bind to show progress towards the
     * next level.
     */
    private int bagNum;
    /**
     * Position of the last owned level, or -1 when none is owned; written by setWalls and read by
     * onBindViewHolder.
     */
    private int ownedIndex;

    /**
     * Saturation 1 keeps the icon's colours and 0 turns it greyscale; these are the only two
     * values passed in.
     */
    private void applySaturation(ImageView imageView, int saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        imageView.setColorFilter(filter);
    }

    private void query(){
        // The loading indicator is shown before the request because the answer arrives later
        // through onSuccess.
        showLoading();
        mPresenter.loadHonorWall();
    }

    @Override
    public void finish() {
        // RESULT_OK is set before super.finish so the calling screen gets an OK result whenever
        // this screen closes through finish().
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_honor_wall;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getViewModel() {
        // Same value ActHtml returns when it has a title bar.
        return 2;
    }

    @Override
    protected void initEventAndData() {
        // The background is set only when the base class provides a root view.
        if (getRootView() != null){
            getRootView().setBackgroundResource(R.drawable.bg_withalest);
        }

        setTitleText("");
        setTitleRight("称号规则");
        getTextrRight().setTextColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.black));
        showTitleBack();
        setTitleBackBlack();
        // The right title button ("称号规则") opens the rules dialog.
        getToolBarRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.showCloseableImageDialog(mContext).show();
            }
        });

        // Three levels per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter starts with an empty list; setWalls swaps in the loaded levels once
        // onSuccess runs.
        adapter = new HonorWallAdapter(this,new ArrayList<HonorWall.Wall>());
        mRecyclerView.setAdapter(adapter);
        query();
    }
    HonorWallAdapter adapter;
    public  class HonorWallAdapter extends RecyclerView.Adapter<HonorWallAdapter.WallViewHolder> {

        private LayoutInflater inflater;
        /**
         * The initial list is replaced by the constructor argument and later by setWalls.
         */
        private List<HonorWall.Wall> wallList = new ArrayList<>();

        public HonorWallAdapter(Context ctx,List<HonorWall.Wall> walls) {
            inflater = LayoutInflater.from(ctx);
            wallList = walls;
        }

        @Override
        public void onBindViewHolder(WallViewHolder holder, @SuppressLint("RecyclerView") int position) {
            HonorWall.Wall wall = wallList.get(position);
            ImageLoader.loadImage(mContext,wall.getImg(),holder.icon);
            holder.nameText.setText(wall.getName());

            // Owned levels keep full colour and never show the progress row.
            if (wall.isOwn()){
                holder.statusText.setText("已达成");
                holder.statusText.setVisibility(View.VISIBLE);
                applySaturation(holder.icon, 1);
                holder.bagLayout.setVisibility(View.GONE);
            }else {
                holder.statusText.setText("未达成");
                // Example: with positions 0 and 1 owned, ownedIndex is 1, so position 2 shows
                // bagNum against its qty and positions 3 onward show "未达成"; with nothing owned,
                // ownedIndex is -1 and position 0 shows the progress.
                applySaturation(holder.icon, 0);
                // the level right after the last owned one shows the progress towards it
                if ((ownedIndex + 1) == position)
                {
                    // Visibility is set explicitly in both branches because RecyclerView reuses
                    // holders, and a recycled row could otherwise keep the previous row's state.
                    holder.statusText.setVisibility(View.GONE);
                    holder.bagLayout.setVisibility(View.VISIBLE);
                    holder.bagNumText.setText(bagNum + "");
                    holder.qtyText.setText("/"+wall.getQty() + "）");
                }else {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.bagLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public WallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_honor_wall, parent, false);
            final WallViewHolder holder = new WallViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return wallList.size();
        }
        /**
         * Replaces the list and recomputes ownedIndex before notifyDataSetChanged, so every
         * rebound row sees the new index.
         */
        public void setWalls(List<HonorWall.Wall> walls){
            this.wallList = walls;
            // The reset to -1 means a list with no owned level places the progress row at position
            // 0.
            ownedIndex = -1;
            for (int i = 0; i < walls.size(); i++) {
                // The loop does not stop at the first owned entry, so it keeps the highest owned
                // position; for owned, not owned, owned it ends at 2.
                if (walls.get(i).isOwn()) {
                    ownedIndex = i;
                }
            }
            notifyDataSetChanged();
        }
        /**
         * Caches the row's views once per holder so binding does not search the layout again.
         */
        class WallViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView statusText;
            private TextView nameText;
            private TextView bagNumText;
            private TextView qtyText;
            private LinearLayout bagLayout;

            public WallViewHolder( View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.iv_icon);
                statusText = (TextView) view.findViewById(R.id.tv_status);
                nameText = (TextView) view.findViewById(R.id.tv_name);
                bagNumText = (TextView) view.findViewById(R.id.tv_bag_num);
                qtyText = (TextView) view.findViewById(R.id.tv_qty_num);
                bagLayout = (LinearLayout) view.findViewById(R.id.layout_bag);
            }
        }

    }

    /**
     * The remaining BianPeopleView callbacks have no effect on this screen.
     */
    @Override
    public void showBianPeopleList(List<BianPeopleBean> peopleBeans) {

    }

    @Override
    public void showPeopleAdded(List<BianPeopleBean> list) {

    }

    @Override
    public void showPeopleRemoved(List<BianPeopleBean> list) {

    }

    @Override
    public void showBindResult(int code, String id, String message) {

    }

    @Override
    public void showCode(int second, String msg) {

    }

    @Override
    public void showWxPayBean(WxPayBean wxPayBean) {

    }

    @Override
    public void showChooseWayBean(ChooseWayBean chooseWayBean) {

    }

    @Override
    public void onSuccess(Object obj) {
        // onSuccess receives an Object, and only a HonorWall result changes this screen.
        if (obj instanceof HonorWall) {
            HonorWall honorWall = (HonorWall) obj;
            // The current level may be absent, so the header image and name are set only when it
            // exists.
            if (honorWall.getCurLevel() != null) {
                ImageLoader.loadImage(this,honorWall.getCurLevel().getImg(),mIvHonor);
            }
            // For a ratio of 80 the text reads "超越了80%的人".
            mHonorRatio.setText("超越了"+honorWall.getRatio()+"%"+"的人");
            // bagNum is stored before setWalls, because setWalls triggers the rebind that reads
            // it.
            bagNum = honorWall.getBagNum();
            // Html.fromHtml colours only the count inside the sentence.
            mTvQbag.setText(Html.fromHtml("已领取 <font color=#00B460>"+bagNum+"</font> 个环保袋"));
            adapter.setWalls(honorWall.getWall());
            IndexBean.CurLevel curLevel = honorWall.getCurLevel();
            if (curLevel != null){
                mTvHonorName.setText(curLevel.getName());
            }
        }
    }
}
