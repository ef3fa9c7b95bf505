// Stand-in for the lottery grid: a 3 x 3 grid of prizes round a centre button.
package com.view.lottery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.bean.CategoryBean;

import java.util.List;

/**
 * setWin runs the light round the ring a few times until it stops on the prize won, then tells
 * the listener.
 */
public class LotteryRecyclerView extends RecyclerView {
    /** The outer cells clockwise from the top left. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final int ROUNDS = 3;

    private final LotteryAdapter adapter = new LotteryAdapter();
    private LotteryAdapter.OnAnimationEndListener listener;
    private int ringPosition;
    private boolean running;

    public LotteryRecyclerView(Context context) {
        this(context, null);
    }

    public LotteryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
    }

    public void setPrizeList(List<CategoryBean.CategoryItem> prizes) {
        adapter.prizes.clear();
        adapter.prizes.addAll(prizes);
        adapter.notifyDataSetChanged();
    }

    public void setLuckDrawBtnStr(String text) {
        adapter.buttonText = text;
        adapter.notifyItemChanged(LotteryAdapter.CENTER);
    }

    /** Told when the light stops, with the prize it stops on. */
    public void setOnBtnClickListener(LotteryAdapter.OnAnimationEndListener listener) {
        this.listener = listener;
    }

    /** Runs the light and stops it on the prize named code. */
    public void setWin(String code) {
        if (running) {
            return;
        }
        int target = ringPosition;
        for (int i = 0; i < RING.length; i++) {
            if (RING[i] < adapter.prizes.size() && code != null && code.equals(adapter.prizes.get(RING[i]).getCode())) {
                target = i;
            }
        }
        running = true;
        step(ROUNDS * RING.length + (target - ringPosition + RING.length) % RING.length);
    }

    private void step(int left) {
        postDelayed(() -> {
            ringPosition = (ringPosition + 1) % RING.length;
            light(RING[ringPosition]);
            if (left > 1) {
                step(left - 1);
            } else {
                running = false;
                if (listener != null) {
                    listener.onAnimationEnd3(adapter.prizes.get(RING[ringPosition]));
                }
            }
        }, left > 6 ? 60 : 60 + (7 - left) * 60L);
    }

    private void light(int index) {
        int before = adapter.lit;
        adapter.lit = index;
        if (before >= 0) {
            adapter.notifyItemChanged(before);
        }
        adapter.notifyItemChanged(index);
    }
}
