/*
 * Lists StatusBean records as item_watter_history rows, each with a name, a time and a signed
 * amount.
 */
package com.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.StatusBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.melvolin.MoneyFormatter;

public class WaterHistoryAdapter extends BaseRecyclerAdapter<StatusBean> {


    public WaterHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_watter_history);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, StatusBean bean) {

        holder.setText2(R.id.tv_name, bean.getCode());
        holder.setText2(R.id.tv_time, bean.getText());

        // The flag only chooses the sign: true gives "+" and false gives "-". It goes in front of
        // the level as formatted by MoneyFormatter.format.
        if (bean.isEnabled()) {

            holder.setText2(R.id.tv_money, "+" + MoneyFormatter.format(bean.getLevel()));

        } else {

            holder.setText2(R.id.tv_money, "-" + MoneyFormatter.format(bean.getLevel()));
        }



    }

}
