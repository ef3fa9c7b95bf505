package com.qlzx.mylibrary.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter. bindClick passes taps on a child view to the adapter's
 * OnItemChildClickListener.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private final BaseRecyclerAdapter<?> adapter;

    public BaseViewHolder2(View itemView, BaseRecyclerAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) findView(id);
    }

    public TextView getTextView(int id) {
        return (TextView) findView(id);
    }

    public void setText2(int id, String text) {
        getTextView(id).setText(text);
    }

    public void bindClick(int id) {
        findView(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.onItemChildClickListener != null) {
                    adapter.onItemChildClickListener.onItemChildClick(adapter.recyclerView, v, getAdapterPosition());
                }
            }
        });
    }
}
