/*
 * Uses the same item_home_left row layout as the RecordEntry list, but binds
 * ListContainerBean.RecordItem entries. Each row shows one image.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrirel.planttree.R;
import com.telbelix.bean.ListContainerBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class HomeLeftAltAdapter extends BaseRecyclerAdapter<ListContainerBean.RecordItem> {


    public HomeLeftAltAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_home_left);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, ListContainerBean.RecordItem bean) {


        ImageView icon = holder.getImageView(R.id.iv_left);

        // The item's content string is loaded as the image URL into iv_left.
        ImageLoader.loadImageUrl(context,bean.getContent(),icon);

    }

}
