/*
 * Renders ProductBean entries as item_ripe rows. Each row has an image taken from the memo field,
 * a name joined from model, weight and color, and a status label with an action button. The
 * quantity field chooses the status and how the button looks. The button container's id is handed
 * to the base adapter's bindClick.
 */
package com.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.ProductBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class RipeAdapter extends BaseRecyclerAdapter<ProductBean> {


    public RipeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_ripe);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, ProductBean bean) {

        ImageView icon = holder.getImageView(R.id.iv);
        // The memo string serves as the image URL.
        ImageLoader.loadImageUrl(context, bean.getMemo(), icon);
        // The three values are joined with no separator. For example, model "A", weight "5kg" and
        // color "red" give "A5kgred".
        holder.setText2(R.id.tv_name, bean.getModel()+bean.getWeight()+bean.getColor());


        TextView tv_button = holder.getTextView(R.id.tv_button);
        int ll_button = R.id.ll_button;
        LinearLayout ll_button_bg = (LinearLayout) holder.findView(ll_button);
        TextView tv_type = holder.getTextView(R.id.tv_type);


        // Quantity codes: 9 expired, 0 awaiting claim, 1 awaiting shipment, 2 shipped, 3
        // completed. Only 0 gets the ic_bg_butto background, white text and a "claim" label. The
        // others show "view details" in green_60 on bg_wei_lin. Any other value matches no case
        // and leaves the three views as they were last set.
        switch (bean.getQuantity()) {
            case 9:
                tv_type.setText("已过期");

                ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.bg_wei_lin));
                tv_button.setText("查看详情");
                tv_button.setTextColor(context.getResources().getColor(R.color.green_60));
                break;
            case 0:
                tv_type.setText("待领取");
                ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_butto));
                tv_button.setText("领取");
                tv_button.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                tv_type.setText("待发货");
                ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.bg_wei_lin));
                tv_button.setText("查看详情");
                tv_button.setTextColor(context.getResources().getColor(R.color.green_60));
                break;

            case 2:
                tv_type.setText("已发货");
                ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.bg_wei_lin));
                tv_button.setText("查看详情");
                tv_button.setTextColor(context.getResources().getColor(R.color.green_60));
                break;

            case 3:
                tv_type.setText("已完成");
                ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.bg_wei_lin));
                tv_button.setText("查看详情");
                tv_button.setTextColor(context.getResources().getColor(R.color.green_60));
                break;


        }


        // bindClick receives the id of the container, not of the text view inside it.
        holder.bindClick(ll_button);
    }

}
