// Stand-in for the marquee's adapter: one line of HTML text per item.
package com.view.xmarqueeview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class MarqueeAdapter {
    private final List<String> data;
    private final Context context;

    public MarqueeAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    int getItemCount() {
        return data.size();
    }

    TextView getView(int position) {
        TextView view = new TextView(context);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(Html.fromHtml(data.get(position)));
        return view;
    }
}
