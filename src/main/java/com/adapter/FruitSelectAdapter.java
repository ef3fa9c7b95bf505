/*
 * Fills item_myfrult_select rows from OrderBean.ExtraBean entries, one per position, showing each
 * entry's name and an image.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.OrderBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class FruitSelectAdapter extends BaseRecyclerAdapter<OrderBean.ExtraBean> {


    public FruitSelectAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_myfrult_select);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, OrderBean.ExtraBean fruitBean) {


        ImageView icon = holder.getImageView(R.id.iv);
        holder.setText2(R.id.tv_name, fruitBean.getName());
        // The avatar string is used as the image URL and loaded into the iv view through
        // ImageLoader with the adapter's context.
        ImageLoader.loadImageUrl(context, fruitBean.getAvatar(), icon);

    }

}
