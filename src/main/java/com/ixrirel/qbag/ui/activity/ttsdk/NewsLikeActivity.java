/*
 * Shows the news items kept in NativeDataCache's liked list as a vertical list with one row layout
 * per item kind, and opens a detail page when a row is tapped. initEventAndData builds the list:
 * the adapter is handed the cache's liked list once, and the empty image is shown when there are
 * no rows. A tap calls openNewsDetail, which passes the item's group id and extra data to
 * AdSdkManager along with a listener. That listener's like and favor callbacks call syncLikeState,
 * which updates the cache's liked and favored collections and then redraws through the shared
 * adapter field.
 */
package com.ixrirel.qbag.ui.activity.ttsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.ixrirel.qbag.R;
import com.ixrirel.qbag.base.BaseActivity;
import com.ixrirel.qbag.component.ImageLoader;
import com.ixrirel.qbag.ui.view.EmptyRecyclerView;
import com.ixrirel.qbag.util.MiscUtil;
import com.ixrirel.qbag.util.ad.AdSdkManager;
import com.ixrirel.qbag.util.ad.NativeDataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我点赞的
 */
public class NewsLikeActivity extends BaseActivity {

    /**
     * Filled by NewsLikeActivity_ViewBinding from R.id.recycler_view, so it can only be used after
     * binding, as initEventAndData does.
     */
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    /**
     * Handed to the recycler view as its empty view, to be shown while the adapter reports zero
     * items.
     */
    @BindView(R.id.empty)
    ImageView mEmpty;

    /**
     * Created in initEventAndData; syncLikeState calls it inside a try block, so a null adapter
     * there ends in a printed stack trace rather than a crash.
     */
    private LikedNewsAdapter adapter;

    @Override
    protected int getLayout() {
        // The reused layout must contain both the recycler_view and empty ids, because the binding
        // looks them up as required views.
        return R.layout.activity_not_interested;
    }

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected void initInject() {

    }

    /**
     * Returns early on null, so the row click listener can pass its item without checking it.
     * Fresh params are built on each open, and the item is identified to AdSdkManager only by its
     * group id and extra data.
     */
    private void openNewsDetail(IDPNativeData data) {
        if (data == null) {
            return;
        }
        // 打开新闻详情页
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        params.listener(new IDPNewsListener() {
            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                // The enter, exit and video callbacks only log the map and change no state; only
                // favor and like feed back into the cache.
                logMessage("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                logMessage("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
                logMessage("onDPNewsFavor map = " + map);
                // A null item carries no like or favor flags to sync, so this callback only logs.
                if (dpNativeData == null) {
                    return;
                }
                // 收藏状态变化，更新UI和缓存
                syncLikeState(dpNativeData);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
                logMessage("onDPNewsLike map = " + map);
                if (dpNativeData == null) {
                    return;
                }
                // 点赞状态变化，更新UI和缓存
                syncLikeState(dpNativeData);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                logMessage("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                logMessage("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                logMessage("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                logMessage("onDPVideoPlay map = " + map.toString());
            }
        });
        // Registers the listener above with the page being opened; later like or favor changes
        // made on that page come back through it.
        AdSdkManager.getInstance().openNewsDetail(params, data.getGroupId(), data.getDataExtra());
    }

    /**
     * Uses only the first cover. With a null or empty cover list the url stays null, and the load
     * call is still made with null instead of being skipped.
     */
    private void loadCover(IDPNativeData data, ImageView coverIV) {
        String url = null;
        if (data.getCoverImageList() != null && !data.getCoverImageList().isEmpty()) {
            url = data.getCoverImageList().get(0).getUrl();
        }
        ImageLoader.loadImage(this, url, coverIV);
    }

    /**
     * Needs at least three covers or loads none of them. For example, with a list of two images
     * all three urls stay null, so even the two available images are not loaded.
     */
    private void loadThreeCovers(IDPNativeData data, ImageView coverIV1, ImageView coverIV2, ImageView coverIV3) {
        String url1 = null;
        String url2 = null;
        String url3 = null;
        if (data.getCoverImageList() != null && data.getCoverImageList().size() >= 3) {
            url1 = data.getCoverImageList().get(0).getUrl();
            url2 = data.getCoverImageList().get(1).getUrl();
            url3 = data.getCoverImageList().get(2).getUrl();
        }
        ImageLoader.loadImage(this, url1, coverIV1);
        ImageLoader.loadImage(this, url2, coverIV2);
        ImageLoader.loadImage(this, url3, coverIV3);
    }

    private static void logMessage(String log) {
        String.valueOf(log);
    }

    /**
     * 当是否点赞有变化时，更新缓存和UI
     */
    private void syncLikeState(IDPNativeData data) {
        if (data == null) {
            return;
        }
        try {
            // Both flags are read separately, so one callback can change both collections. For
            // example, isLike false and isFavor true removes the item from liked and adds it to
            // favored.
            if (data.isLike()) {
                NativeDataCache.getInstance().addLiked(data);
            } else {
                NativeDataCache.getInstance().removeLiked(data);
            }
            // 收藏状态变化时，也要更新收藏列表
            if (data.isFavor()) {
                NativeDataCache.getInstance().addFavored(data);
            } else {
                NativeDataCache.getInstance().removeFavored(data);
            }
            // Redraws every row from the list the adapter holds, which is the one taken from
            // getLikedList in initEventAndData.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception is printed and dropped. A failure after the liked update leaves the
            // favored update undone and the rows not redrawn.
            e.printStackTrace();
        }
    }

    /**
     * Turns each item into one of seven view types and binds it to the matching holder. Items
     * start as an empty list; setItems swaps the reference without notifying, so it must be called
     * before the adapter is attached, as initEventAndData does.
     */
    private class LikedNewsAdapter extends RecyclerView.Adapter {
        private List<IDPNativeData> items = new ArrayList<>();
        private Context context;

        public LikedNewsAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<IDPNativeData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the empty view shows instead of an error.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Null items, or a null entry, get type -1, which onCreateViewHolder's default turns
            // into a text-only row.
            if (items == null) {
                return -1;
            }
            IDPNativeData data = items.get(position);
            if (data == null) {
                return -1;
            }
            // Cell type 49 maps to 6 whatever its cover mode. Only cell type 0 goes on to check
            // the video flag and cover mode. For example, cell type 0 with no video and cover mode
            // 2 gives type 2, which is a three-image row.
            if (data.getCellType() == 49) {
                return 6;
            }
            if (data.getCellType() == 0) {
                // With video, only cover modes 1 and 3 are mapped. For example, cover mode 0 with
                // video falls through to -1.
                if (data.isHasVideo()) { // 有视频
                    if (data.getCoverMode() == 1L) { // 单图，大图
                        return 4;
                    } else if (data.getCoverMode() == 3L) {
                        return 5;
                    }
                } else { // 无视频
                    if (data.getCoverMode() == 1L) { // 单图，大图
                        return 1;
                    } else if (data.getCoverMode() == 3L) {
                        return 3;
                    } else if (data.getCoverMode() == 0L) {
                        // 仅文字
                        return 0;
                    } else if (data.getCoverMode() == 2L) {
                        return 2;
                    }
                }
            }
            // Covers other cell types and any unlisted cover mode; these rows show as text only.
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // The item is captured by the click listener below, so each tap opens the item
                // bound at that moment.
                IDPNativeData data = items.get(position);
                if (data == null) {
                    return;
                }

                // Every branch sets the title and source. Image rows also load covers, and the
                // three video holders add a duration formatted by MiscUtil.formatDuration.
                if (holder instanceof TextOnlyHolder) {
                    ((TextOnlyHolder) holder).titleView.setText(data.getTitle());
                    ((TextOnlyHolder) holder).sourceView.setText(data.getSource());
                } else if (holder instanceof SingleImageHolder) {
                    ((SingleImageHolder) holder).titleView.setText(data.getTitle());
                    ((SingleImageHolder) holder).sourceView.setText(data.getSource());
                    loadCover(data, ((SingleImageHolder) holder).coverView);
                } else if (holder instanceof SmallImageHolder) {
                    ((SmallImageHolder) holder).titleView.setText(data.getTitle());
                    ((SmallImageHolder) holder).sourceView.setText(data.getSource());
                    loadCover(data, ((SmallImageHolder) holder).coverView);
                } else if (holder instanceof VideoOneImageHolder) {
                    ((VideoOneImageHolder) holder).titleView.setText(data.getTitle());
                    ((VideoOneImageHolder) holder).sourceView.setText(data.getSource());
                    loadCover(data, ((VideoOneImageHolder) holder).coverView);
                    ((VideoOneImageHolder) holder).durationView.setText(MiscUtil.formatDuration(data.getVideoDuration()));
                } else if (holder instanceof WideVideoHolder) {
                    ((WideVideoHolder) holder).titleView.setText(data.getTitle());
                    ((WideVideoHolder) holder).sourceView.setText(data.getSource());
                    loadCover(data, ((WideVideoHolder) holder).coverView);
                    ((WideVideoHolder) holder).durationView.setText(MiscUtil.formatDuration(data.getVideoDuration()));
                } else if (holder instanceof ThreeImageHolder) {
                    ((ThreeImageHolder) holder).titleView.setText(data.getTitle());
                    ((ThreeImageHolder) holder).sourceView.setText(data.getSource());
                    loadThreeCovers(data, ((ThreeImageHolder) holder).leftCoverView, ((ThreeImageHolder) holder).middleCoverView, ((ThreeImageHolder) holder).rightCoverView);
                } else if (holder instanceof ShortVideoHolder) {
                    ((ShortVideoHolder) holder).titleView.setText(data.getTitle());
                    ((ShortVideoHolder) holder).sourceView.setText(data.getSource());
                    loadCover(data, ((ShortVideoHolder) holder).coverView);
                    ((ShortVideoHolder) holder).durationView.setText(MiscUtil.formatDuration(data.getVideoDuration()));
                }
                // The listener is replaced on every bind, so a recycled view opens its current
                // item, not the one it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNewsDetail(data);
                    }
                });
            } catch (Exception e) {
                // A failure partway through binding is printed and leaves the row as bound so far,
                // possibly with its old listener.
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Must stay in step with getItemViewType. Types 4 and 6 share the one_video layout,
            // and type 5 uses right_video but reads the same ids as 4.
            switch (viewType) {
                case 0:
                    return new TextOnlyHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_text_only, parent, false));
                case 1:
                    return new SingleImageHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_one_image, parent, false));
                case 2:
                    return new ThreeImageHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_multi_image, parent, false));
                case 3:
                    return new SmallImageHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_right_image, parent, false));
                case 4:
                    return new VideoOneImageHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_one_video, parent, false));
                case 5:
                    return new WideVideoHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_right_video, parent, false));
                case 6:
                    return new ShortVideoHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_one_video, parent, false));
                default:
                    // Reached for type -1 and any type not listed above.
                    return new TextOnlyHolder(LayoutInflater.from(context).inflate(R.layout.index_news_item_text_only, parent, false));
            }
        }

        // 仅文字
        private class TextOnlyHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;

            public TextOnlyHolder(View itemView) {
                // If the layout lacks title or source, findViewById leaves the field null, and the
                // setText call in onBindViewHolder throws into its catch.
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
            }
        }

        // 大图
        private class SingleImageHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView coverView;

            public SingleImageHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                // This holder reads news_big_image, while the video holders read big_cover, so
                // each id must exist in the layout it is created with.
                coverView = itemView.findViewById(R.id.news_big_image);
            }

        }

        // 小图
        private class SmallImageHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView coverView;

            public SmallImageHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                // Inflated from the right_image layout for type 3, which must contain small_cover.
                coverView = itemView.findViewById(R.id.small_cover);
            }

        }

        // 大图视频
        private class VideoOneImageHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView coverView;
            TextView durationView;

            public VideoOneImageHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                // big_cover and duration must exist in the one_video layout, which types 4 and 6
                // share.
                coverView = itemView.findViewById(R.id.big_cover);
                durationView = itemView.findViewById(R.id.duration);
            }

        }

        // 小图视频
        private class WideVideoHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView coverView;
            TextView durationView;

            public WideVideoHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                // Created from the right_video layout, so that layout must define the same
                // big_cover and duration ids as one_video.
                coverView = itemView.findViewById(R.id.big_cover);
                durationView = itemView.findViewById(R.id.duration);
            }
        }

        // 三图
        private class ThreeImageHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView leftCoverView;
            ImageView middleCoverView;
            ImageView rightCoverView;

            public ThreeImageHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                leftCoverView = itemView.findViewById(R.id.left_cover);
                middleCoverView = itemView.findViewById(R.id.middle_cover);
                // loadThreeCovers fills these left to right with covers 0, 1 and 2.
                rightCoverView = itemView.findViewById(R.id.right_cover);
            }
        }

        // 短视频
        private class ShortVideoHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView sourceView;
            ImageView coverView;
            TextView durationView;

            public ShortVideoHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                sourceView = itemView.findViewById(R.id.source);
                // Same layout and ids as VideoOneImageHolder, and bound the same way. Only the
                // holder class keeps type 6 apart from type 4.
                coverView = itemView.findViewById(R.id.big_cover);
                durationView = itemView.findViewById(R.id.duration);
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // Title and theme are set before the list because they depend only on the base activity,
        // not on the adapter.
        showTitleBack();
        setTitleText("我点赞的");
        setDarkMode();
        // A layout manager must be set for the recycler view to lay out rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LikedNewsAdapter(this);
        // Items are set before setAdapter, so the first layout already counts them without a
        // notify call.
        adapter.setItems(NativeDataCache.getInstance().getLikedList());
        mRecyclerView.setAdapter(adapter);
        // Set last, after the adapter, so the empty view can read the item count.
        mRecyclerView.setEmptyView(mEmpty);
    }
}
