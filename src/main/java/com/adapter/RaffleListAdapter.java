/*
 * Shows KeyValueBean entries as item_rafflelist rows made of two text fields.
 */
package com.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.KeyValueBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;

public class RaffleListAdapter extends BaseRecyclerAdapter<KeyValueBean> {


    public RaffleListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_rafflelist);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, KeyValueBean myfruitBean) {




        // The key goes into tv_name and the value into tv_time.
        holder.setText2(R.id.tv_name, myfruitBean.getKey());
        holder.setText2(R.id.tv_time, myfruitBean.getValue());

    }

}
