/*
 * Binds ListContainerBean.RecordEntry items to item_home_left rows, each showing a single image.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.ListContainerBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class HomeLeftAdapter extends BaseRecyclerAdapter<ListContainerBean.RecordEntry> {


    public HomeLeftAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_home_left);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, ListContainerBean.RecordEntry bean) {


        ImageView icon = holder.getImageView(R.id.iv_left);

        // The entry's content string is the image URL that ImageLoader loads into iv_left, using
        // the adapter's context.
        ImageLoader.loadImageUrl(context,bean.getContent(),icon);

    }

}
