/*
 * A LinearLayout that builds one item_task_row view per task and adds it as a child row. Each row
 * shows an icon chosen by task type, the name, the reward coins, the progress and a status button.
 * bindTasks appends a row for each Task, while bindSignTask wraps a SignTask in a Task and inserts
 * its row at the top. Neither method removes existing rows, so repeated calls pile up children.
 * Status-button taps hand the row's Task to a TaskClickListener, except for tasks that are already
 * done.
 */
package com.ixrirel.qbag.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.R;
import com.ixrirel.qbag.model.bean.SignTask;
import com.ixrirel.qbag.model.bean.Task;
import com.ixrirel.qbag.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewTaskList extends LinearLayout {

    /**
     * These fields hold the views of the row that bindTasks built most recently; bindSignTask uses
     * local variables instead.
     */
    ImageView iconView;
    TextView statusView, nameView, rewardView, timeView;
    View divider;

    public ViewTaskList(Context context) {
        super(context);
    }

    public ViewTaskList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTaskList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Types 1 to 7 each get their own icon. Any other value, including 0 and negatives, falls back
     * to ic_task_0.
     */
    private int getTaskIconRes(int type) {
        switch (type) {
            case 1:
                return R.mipmap.ic_task_1;
            case 2:
                return R.mipmap.ic_task_2;
            case 3:
                return R.mipmap.ic_task_3;
            case 4:
                return R.mipmap.ic_task_4;
            case 5:
                return R.mipmap.ic_task_5;
            case 6:
                return R.mipmap.ic_task_6;
            case 7:
                return R.mipmap.ic_task_7;
            default:
                return R.mipmap.ic_task_0;

        }

    }

    public void bindSignTask(SignTask task, TaskClickListener listener) {
        // Wraps the SignTask's coins and signed flag in a Task named 每日签到 (daily sign-in). That
        // Task supplies the row's name, icon type and reward text, and it is what the listener
        // receives.
        Task item = new Task("每日签到", 0, task.getGoldCoin(), task.isSign());
        View taskView = LayoutInflater.from(getContext()).inflate(R.layout.item_task_row, null);
        ImageView iconView = taskView.findViewById(R.id.iv_type_icon);
        TextView statusView = taskView.findViewById(R.id.btn_receive);
        TextView nameView = taskView.findViewById(R.id.tv_name);
        TextView rewardView = taskView.findViewById(R.id.tv_tip);
        nameView.setText(item.getName());

        iconView.setImageDrawable(getResources().getDrawable(getTaskIconRes(item.getType()), null));
        rewardView.setText("+" + item.getGoldCoin());
        // Only an unsigned row gets a click handler. A signed row shows 已完成 (done) and ignores
        // taps.
        if (task.isSign()) {
            statusView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_task_done, null));
            statusView.setTextColor(getResources().getColor(R.color.color_task_done));
            statusView.setText("已完成");
        } else {
            statusView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_task_verify, null));
            statusView.setTextColor(getResources().getColor(R.color.color_task_doing));
            statusView.setText("去完成");
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onTaskClick(item);
                    }
                }
            });
        }
        // Index 0 places the sign-in row above any rows that were already added.
        addView(taskView, 0);
    }

    public void bindTasks(List<Task> tasks, TaskClickListener listener) {
        // A null list is treated as empty, so no rows are added.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        int count = tasks.size();
        for (int i = 0; i < count; i++) {
            Task item = tasks.get(i);

            String status = item.getStatus();
            int type = item.getType();

            View taskView = LayoutInflater.from(getContext()).inflate(R.layout.item_task_row, null);
            iconView = taskView.findViewById(R.id.iv_type_icon);
            statusView = taskView.findViewById(R.id.btn_receive);
            nameView = taskView.findViewById(R.id.tv_name);
            rewardView = taskView.findViewById(R.id.tv_tip);
            timeView = taskView.findViewById(R.id.tv_progress);
            divider = taskView.findViewById(R.id.divider);
            // The Task is stored as the button's tag, and the click handler reads it back from
            // there rather than from the loop variable.
            statusView.setTag(item);
            iconView.setImageDrawable(getResources().getDrawable(getTaskIconRes(item.getType()), null));
            // When the coin count is zero or negative, the freshly inflated row keeps the reward
            // text its layout provides.
            if (item.getGoldCoin() > 0)
                rewardView.setText("+" + item.getGoldCoin());
            nameView.setText(item.getName());
            // The divider is hidden only on the last row of a list with two or more tasks, e.g.
            // with 3 tasks, row index 2 hides it. A list with a single task keeps its divider.
            if (count == i + 1 && i != 0) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            // A positive target count shows progress as (done/total), with the done number in
            // green, e.g. 2 of 5 renders as (2/5). Otherwise the progress text is blank.
            if (item.getTime() > 0) {
                String progress = "(<font color=\'#0BD878\'>" + item.getCompleteTimes() + "</font>/" + item.getTime() + ")";
                timeView.setText(Html.fromHtml(progress));
            } else {
                timeView.setText("");
            }

            // Completion takes priority over status. An empty status shows 可领取 (claimable), and
            // status "1" shows 去完成 (go do it). Any other status value keeps the button styling
            // from the layout.
            if (item.isComplete()) {
                statusView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_task_done, null));
                statusView.setTextColor(getResources().getColor(R.color.color_task_done));
                statusView.setText("已完成");
            } else if (TextUtils.isEmpty(status)) {
                statusView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_task_doing, null));
                statusView.setTextColor(getResources().getColor(R.color.white));
                statusView.setText("可领取");
            } else if (status.equals("1")) {
                statusView.setBackground(getResources().getDrawable(R.drawable.bg_btn_round_task_verify, null));
                statusView.setTextColor(getResources().getColor(R.color.color_task_doing));
                statusView.setText("去完成");
            }

            if (statusView != null) {
                statusView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on a button without a tag are ignored. Completed tasks show the
                        // toast 该任务已完成 (task already done) instead of reaching the listener.
                        if (view.getTag() == null) {
                            return;
                        }
                        Task task = (Task) view.getTag();

                        if (task.isComplete()) {
                            new ToastUtil(getContext()).showMessage("该任务已完成");
                            return;
                        }

                        if (listener != null) {
                            listener.onTaskClick(task);
                        }
                    }
                });
            }
            // Rows are appended after the existing children, so they follow the order of the input
            // list.
            addView(taskView);
        }
    }

    public interface TaskClickListener {
        void onTaskClick(Task task);
    }

}
