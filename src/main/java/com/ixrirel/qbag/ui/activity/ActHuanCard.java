/*
 * Screen for choosing and buying a card. initEventAndData wires the toolbar, list adapter, masked
 * phone number and pay button, then asks the presenter for data. The presenter answers through
 * showChooseWay, which resets every card's select flag, preselects the first card, shows its price
 * and discount, and installs the row click handler. The activity and CardAdapter share the same
 * card objects, and the select flag on each one decides which row is highlighted. The pay button
 * sends selectedCardId to buyCard, and a WeChat payment result arriving through showWxPay is
 * turned into a PayReq and sent to the WeChat SDK.
 */
package com.ixrirel.qbag.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.model.bean.ChooseWayBean;
import com.ixrirel.qbag.model.bean.HuanCardList;
import com.ixrirel.qbag.model.bean.WxPayBean;
import com.ixrirel.qbag.model.bean.request.Pager;
import com.ixrirel.qbag.presenter.user.HuanCardPresenter;
import com.ixrirel.qbag.presenter.view.HuanCardView;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.AppPreferences;
import com.ixrirel.qbag.util.ClickHelper;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.PreferenceHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ActHuanCard extends BaseActivity<HuanCardPresenter> implements HuanCardView {

    @BindView(R.id.rl_use_card)
    RelativeLayout rlUseCard;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.mEmptyView)
    TextView mEmptyView;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivHuan)
    ImageView ivHuan;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private CardAdapter adapter;
    /**
     * Id of the highlighted card as a string. It stays null until showChooseWay receives a
     * non-empty list, and an empty list later leaves the previous value in place.
     */
    private String selectedCardId;


    @Override
    protected int getLayout() {
        return R.layout.act_huan_card;
    }

    /**
     * Requests fresh card data; the notify only redraws whatever list the adapter already holds,
     * and new items are applied in showChooseWay.
     */
    private void reloadData() {
        mPresenter.loadChooseWay();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWxPay(WxPayBean wxPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.packageValue = wxPayBean.getPackageValue();
        request.sign = wxPayBean.getSign();
        new PreferenceHelper(mContext).putString("order", "order", wxPayBean.getOrderId());
        api.sendReq(request);

    }

    /**
     * Left empty; this screen fills its list only from showChooseWay.
     */
    @Override
    public void showCardList(HuanCardList list) {
    }

    @Override
    public void showChooseWay(ChooseWayBean chooseWayBean) {
        List<ChooseWayBean.CardConfigss> cards = chooseWayBean.getCardConfigs();

        // Clears any select flag carried in from the response, so at most the one card chosen
        // below ends up highlighted.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelect(false);
        }
        // Only a use card with status 2 gets the pink background and the ivHuan icon. Any other
        // status, or no use card at all, gets gray with the icon hidden.
        if(chooseWayBean.getUseCard() != null){
            if(chooseWayBean.getUseCard().getStatus() == 2){
                rlUseCard.setBackground(getResources().getDrawable(R.mipmap.rec_corners_36_pink));
                ivHuan.setVisibility(View.VISIBLE);
            }else{
                rlUseCard.setBackground(getResources().getDrawable(R.mipmap.rec_corners_36_gray));
                ivHuan.setVisibility(View.GONE);
            }
        }else{
            rlUseCard.setBackground(getResources().getDrawable(R.mipmap.rec_corners_36_gray));
            ivHuan.setVisibility(View.GONE);
        }
        // The adapter keeps this same list object, so cards.get(i) and
        // adapter.getCardConfigs().get(i) are the same item, and the click handler below can index
        // either list.
        adapter.setCardConfigs(cards);
        // With an empty list nothing is preselected, the price texts are not touched and rlBottom
        // keeps its current visibility.
        if (cards.size() != 0) {
            adapter.getCardConfigs().get(0).setSelect(true);
            adapter.notifyDataSetChanged();
            selectedCardId = "" + adapter.getCardConfigs().get(0).getId();
            tvMoney.setText(MiscUtil.formatPrice(Integer.valueOf(cards.get(0).getBuyPrice())) );
            // Discount is original minus buy price as integers. For example, original "3000" and
            // buy "2500" pass 500 to formatPrice. A non-numeric price string makes Integer.valueOf
            // throw NumberFormatException.
            tvYouHui.setText("已优惠" + MiscUtil.formatPrice((Integer.valueOf(cards.get(0).getOriginalPrice()) - Integer.valueOf(cards.get(0).getBuyPrice()))) + "元");
            rlBottom.setVisibility(View.VISIBLE);
        }
        // The handler is replaced on every showChooseWay call and captures that call's cards list.
        adapter.setOnItemClickListener(new OnCardItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                // Clears all flags and then sets only the clicked row, so exactly one card stays
                // selected. The price and discount texts are then recomputed the same way as for
                // the first card.
                for (int i = 0; i < adapter.getCardConfigs().size(); i++) {
                    adapter.getCardConfigs().get(i).setSelect(false);
                }
                adapter.getCardConfigs().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                selectedCardId = "" + adapter.getCardConfigs().get(position).getId();
                tvMoney.setText(MiscUtil.formatPrice(Integer.valueOf(cards.get(position).getBuyPrice())) );
                tvYouHui.setText("已优惠" + MiscUtil.formatPrice((Integer.valueOf(cards.get(position).getOriginalPrice()) - Integer.valueOf(cards.get(position).getBuyPrice())) ) + "元");
                rlBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitleText("环保卡");
        setTitleRight("购买历史");
        showTitleBack();
        setDarkMode();
        // The right toolbar button opens ActMyHuanCard with extra type "buyHistory".
        getToolBarRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActMyHuanCard.class);
                intent.putExtra("type", "buyHistory");
                startActivity(intent);
            }
        });
        Pager pager = new Pager(1, 10);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        if(AppPreferences.getInstance(this).getMobile() != null){
            String phone = AppPreferences.getInstance(this).getMobile();
            // Masks the middle four digits only when the number is longer than 10 characters, for
            // example 13812345678 becomes 138****5678. Shorter values are shown as stored.
            if(phone.length() > 10){
                phone = phone.substring(0,3) + "****" + phone.substring(7,11);
            }
            tvPhone.setText(phone);
        }
        // Loading is shown before the first request; this class never cancels it, so that is left
        // to the rest of the screen's flow.
        showLoading();
        reloadData();
        // Debounced so that fast repeated taps do not call buyCard several times; the click sends
        // whatever selectedCardId holds at that moment.
        ClickHelper.setOnDebouncedClick(tvPay, new ClickHelper.OnClickAction() {
            @Override
            public void onClick() {
                mPresenter.buyCard(selectedCardId);
            }
        });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getViewModel() {
        return 2;
    }


    /**
     * Reloads each time the screen comes back to the front, for example after returning from the
     * purchase history screen, so statuses and prices are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }

    /**
     * Row click callback that receives the adapter position and the clicked view.
     */
    public interface OnCardItemClickListener {
        void onItemClick(int position, View view);
    }


    /**
     * Adapter over the list reference it is given, not a copy, so select flags set by the activity
     * show on the next notifyDataSetChanged.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
        private List<ChooseWayBean.CardConfigss> cardConfigs = new ArrayList<>();
        private LayoutInflater inflater;
        private OnCardItemClickListener itemClickListener;


        public CardAdapter(Context context, List<ChooseWayBean.CardConfigss> cards) {
            inflater = LayoutInflater.from(context);
            this.cardConfigs = cards;
        }

        public List<ChooseWayBean.CardConfigss> getCardConfigs() {
            return cardConfigs;
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            ChooseWayBean.CardConfigss card = cardConfigs.get(position);
            card.getStatus();
            holder.nameText.setText(card.getName());
            holder.timesText.setText("可获得" + card.getTimes() + "个环保袋");
            // Each price string is parsed with Integer.valueOf before formatting, so every field
            // must hold a plain integer.
            holder.unitPriceText.setText("低至"+ MiscUtil.formatPrice(Integer.valueOf(card.getUnitPrice()))+"/个");
            holder.priceText.setText(MiscUtil.formatPrice(Integer.valueOf(card.getBuyPrice())) );
            holder.originalPriceText.setText(MiscUtil.formatPrice(Integer.valueOf(card.getOriginalPrice()))+ "元");
            // The card's select flag alone decides the highlighted background and whether the
            // check icon is visible.
            if (card.isSelect()) {
                holder.container.setBackground(getResources().getDrawable(R.drawable.rec_card_select));
                holder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.container.setBackground(getResources().getDrawable(R.drawable.rec_card));
                holder.checkedIcon.setVisibility(View.GONE);
            }
            // Strike-through is applied on every bind, because recycled holders may be reused for
            // any row.
            holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than when the row was
                    // bound, so it stays correct after items move without a rebind.
                    int position = holder.getAdapterPosition();
                    // Clicks do nothing until showChooseWay has set a listener.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, v);
                    }
                }
            });

        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.item_card_choose, parent, false);
            return new CardViewHolder(itemView);
        }

        /**
         * Stores the given list by reference and redraws all rows.
         */
        public void setCardConfigs(List<ChooseWayBean.CardConfigss> cards) {
            this.cardConfigs = cards;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnCardItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return cardConfigs.size();
        }

        /**
         * Caches the row's views once at creation, so binding does not repeat findViewById.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout container;
            private TextView nameText;
            private TextView timesText;
            private TextView unitPriceText;
            private TextView priceText;
            private TextView originalPriceText;
            private ImageView checkedIcon;

            public CardViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.container);
                nameText = itemView.findViewById(R.id.name_text);
                timesText = itemView.findViewById(R.id.times_text);
                unitPriceText = itemView.findViewById(R.id.unit_price_text);
                originalPriceText = itemView.findViewById(R.id.original_price_text);
                priceText = itemView.findViewById(R.id.price_text);
                checkedIcon = itemView.findViewById(R.id.checked_icon);
            }
        }

    }


}
