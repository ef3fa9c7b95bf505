/*
 * Renders RecordBean tasks in item_task rows. Each row has a main and a small icon, a title with
 * progress, a remark, a reward amount, and a button whose label follows the task's state. The
 * optional tag supplies both the small icon and the reward unit, and without it the unit is g.
 */
package com.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrirel.planttree.R;
import com.telbelix.bean.RecordBean;
import com.qlzx.mylibrary.base.BaseRecyclerAdapter;
import com.qlzx.mylibrary.base.BaseViewHolder2;
import com.qlzx.mylibrary.util.ImageLoader;

public class TaskAdapter extends BaseRecyclerAdapter<RecordBean> {


    public TaskAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, int position, RecordBean bean) {






        ImageView icon = holder.getImageView(R.id.iv_task);
        ImageView icon_small = holder.getImageView(R.id.iv_task_small);

        // Without a tag the small icon is not loaded; its view is cleared instead.
        if (bean.getTag() != null) {
            RecordBean.RecordTag recordTag=bean.getTag();
            ImageLoader.loadImageUrl(context, recordTag.getLabel(), icon_small);

        } else {
            // Rows are recycled, so without this clear a row that last showed a tagged task would
            // keep that task's small icon.
            Glide.with(context).clear(icon_small);
        }

        ImageLoader.loadImageUrl(context, bean.getContent(), icon);
        // Progress reads count/level in parentheses. For example, title "Water", count 2 and level
        // 5 give "Water(2/5)".
        holder.setText2(R.id.tv_task_name, bean.getTitle()+"("+bean.getCount()+"/"+bean.getLevel()+")");
        holder.setText2(R.id.tv_task_small, bean.getRemark());

        if (bean.getTag() != null){
            // The tag's code is the unit after the score. For example, score 10 and code "kg" give
            // "+10kg".
            holder.setText2(R.id.tv_amount,"+" + bean.getScore()+bean.getTag().getCode());
        }else {
            holder.setText2(R.id.tv_amount,"+" + bean.getScore()+"g");
        }



        int ll_button = R.id.ll_button;

        LinearLayout ll_button_bg = (LinearLayout) holder.findView(ll_button);
        TextView tv_name = holder.getTextView(R.id.tv_ll_name);


        // When count equals level the task is done. It gets the ic_task_button_un background and
        // the "completed" label whatever its status.
        if (bean.getCount()==bean.getLevel()){
            tv_name.setText("已完成");
            ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_task_button_un));
        }else {
            ll_button_bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_task_button));
            // Status 1000 labels the button "go claim", and 2000, 3000, 4000 and 5000 all label it
            // "go complete". Any other code keeps the label from the row's previous binding.
            switch (bean.getStatus()) {
                case 1000:
                    tv_name.setText("去领取");

                    break;
                case 2000:
                case 3000:
                case 4000:
                    tv_name.setText("去完成");
                    break;

                case 5000:
                    tv_name.setText("去完成");
                    break;

            }
        }

        // bindClick receives the id of the button container.
        holder.bindClick(ll_button);
    }

}
