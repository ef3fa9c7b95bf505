// Stand-in for the lottery grid's adapter: nine cells (the centre one is the draw button), one lit.
package com.view.lottery;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LotteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int CENTER = 4;

    public interface OnAnimationEndListener {
        void onAnimationEnd3(Object prize);
    }

    final List<CategoryBean.CategoryItem> prizes = new ArrayList<>();
    int lit = -1;
    String buttonText;

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        params.setMargins(4, 4, 4, 4);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        boolean button = position == CENTER;
        cell.setText(button && buttonText != null ? buttonText : prizes.get(position).getCode());
        cell.setTextColor(button || position == lit ? Color.WHITE : Color.DKGRAY);
        cell.setBackgroundColor(button ? 0xFFE53935 : position == lit ? 0xFFFFA914 : 0xFFFFF3E0);
    }
}
