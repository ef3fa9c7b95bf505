/*
 * Binds each ListContainerBean.RecordSummary in a RecyclerView to an item_bottom_cion row that
 * holds one image.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.ListContainerBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class BottomIconAdapter extends BaseRecyclerAdapter<ListContainerBean.RecordSummary> {


    public BottomIconAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_bottom_cion);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, ListContainerBean.RecordSummary bean) {


        ImageView icon = holder.getImageView(R.id.iv_icon);

        // The record's content string is passed to ImageLoader as the image URL for the row's
        // icon.
        ImageLoader.loadImageUrl(context,bean.getContent(),icon);

    }

}
