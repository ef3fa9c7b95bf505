/*
 * Shows the news items held in NativeDataCache's favored list as a vertical list, with an image
 * shown when that list is empty. initEventAndData builds the adapter from getFavoredList. The
 * adapter picks a row layout for each item from its cell type, video flag and cover mode, then
 * fills in the title, source, cover images and duration. Tapping a row opens the detail page
 * through AdSdkManager with a listener. That listener's like and favor callbacks write the item's
 * new state back into the cache and redraw the list through the shared adapter field, so
 * initEventAndData must run before any such callback.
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
 * 展示已收藏的资讯列表
 */
public class NewsFavorActivity extends BaseActivity {

    /**
     * Created once in initEventAndData and used again by updateFavorState to redraw after the
     * cache changes.
     */
    private NewsFavorAdapter adapter;

    /**
     * Both views are assigned by NewsFavorActivity_ViewBinding from the ids recycler and empty.
     */
    @BindView(R.id.recycler)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty)
    ImageView mEmpty;

    @Override
    protected int getViewModel() {
        return 2;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_history;
    }

    @Override
    protected void initInject() {

    }

    /**
     * Maps each IDPNativeData to one of seven row holders and sends a tap on a row to
     * openNewsDetail of the enclosing activity.
     */
    private class NewsFavorAdapter extends RecyclerView.Adapter {
        /**
         * Starts empty, but setItems may replace it with null, which getItemCount reports as zero
         * rows and getItemViewType as -1.
         */
        List<IDPNativeData> items = new ArrayList<>();
        private Context context;

        public NewsFavorAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given reference as is and does not notify, so it is called before setAdapter
         * in initEventAndData.
         */
        public void setItems(List<IDPNativeData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items == null) {
                return -1;
            }
            IDPNativeData data = items.get(position);
            if (data == null) {
                return -1;
            }
            // Cell type 49 gives 6 whatever its video flag or cover mode.
            if (data.getCellType() == 49) {
                return 6;
            } else if (data.getCellType() == 0) {
                // 有视频信息
                if (data.isHasVideo()) {
                    // With video, only cover modes 1 and 3 are mapped, to 4 and 5.
                    if (data.getCoverMode() == 1L) {
                        return 4;
                    } else if (data.getCoverMode() == 3L) {
                        return 5;
                    }
                } else { // 无视频信息
                    if (data.getCoverMode() == 1L) {
                        return 1;
                    } else if (data.getCoverMode() == 3L) {
                        return 3;
                    } else if (data.getCoverMode() == 0L) {
                        return 0;
                    } else if (data.getCoverMode() == 2L) {
                        return 2;
                    }
                }
            }
            // Every unmatched combination, and any cell type other than 0 and 49, ends here.
            return -1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The switch assigns holder in every branch, so a non-null holder is always returned.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 0:
                    holder = new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_big_text, parent, false));
                    break;
                case 1:
                    holder = new SingleImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_big_image, parent, false));
                    break;
                case 2:
                    holder = new ThreeImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_three_image, parent, false));
                    break;
                case 3:
                    holder = new SmallImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_right_image, parent, false));
                    break;
                case 4:
                    // View types 4 and 6 inflate the same layout but use different holder classes.
                    holder = new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_small_image, parent, false));
                    break;
                case 5:
                    holder = new LargeVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_large_video, parent, false));
                    break;
                case 6:
                    holder = new LiveVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_small_image, parent, false));
                    break;
                // Covers -1 from getItemViewType, so unknown items still render as title and
                // source only.
                default:
                    holder = new TextViewHolder((LayoutInflater.from(context).inflate(R.layout.item_news_big_text, parent, false)));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Any exception while reading the item or filling views is printed, and the row stays
            // as far as it was bound.
            try {
                IDPNativeData item = items.get(position);
                if (item == null) {
                    return;
                }
                // The holder classes are unrelated, so at most one branch matches. Each branch
                // reads only the views its constructor looked up.
                if (holder instanceof TextViewHolder) {
                    ((TextViewHolder) holder).title.setText(item.getTitle());
                    ((TextViewHolder) holder).source.setText(item.getSource());
                } else if (holder instanceof SingleImageViewHolder) {
                    ((SingleImageViewHolder) holder).title.setText(item.getTitle());
                    ((SingleImageViewHolder) holder).source.setText(item.getSource());
                    loadCover(item, ((SingleImageViewHolder) holder).cover);
                } else if (holder instanceof SmallImageViewHolder) {
                    ((SmallImageViewHolder) holder).title.setText(item.getTitle());
                    ((SmallImageViewHolder) holder).source.setText(item.getSource());
                    loadCover(item, ((SmallImageViewHolder) holder).cover);
                } else if (holder instanceof VideoViewHolder) {
                    ((VideoViewHolder) holder).title.setText(item.getTitle());
                    ((VideoViewHolder) holder).source.setText(item.getSource());
                    loadCover(item, ((VideoViewHolder) holder).cover);
                    ((VideoViewHolder) holder).duration.setText(MiscUtil.formatDuration(item.getVideoDuration()));
                } else if (holder instanceof LargeVideoViewHolder) {
                    ((LargeVideoViewHolder) holder).title.setText(item.getTitle());
                    ((LargeVideoViewHolder) holder).source.setText(item.getSource());
                    loadCover(item, ((LargeVideoViewHolder) holder).cover);
                    ((LargeVideoViewHolder) holder).duration.setText(MiscUtil.formatDuration(item.getVideoDuration()));
                } else if (holder instanceof ThreeImageViewHolder) {
                    ((ThreeImageViewHolder) holder).title.setText(item.getTitle());
                    ((ThreeImageViewHolder) holder).source.setText(item.getSource());
                    loadCovers(item, ((ThreeImageViewHolder) holder).cover1, ((ThreeImageViewHolder) holder).cover2, ((ThreeImageViewHolder) holder).cover3);
                } else if (holder instanceof LiveVideoViewHolder) {
                    ((LiveVideoViewHolder) holder).title.setText(item.getTitle());
                    ((LiveVideoViewHolder) holder).source.setText(item.getSource());
                    loadCover(item, ((LiveVideoViewHolder) holder).cover);
                    ((LiveVideoViewHolder) holder).duration.setText(MiscUtil.formatDuration(item.getVideoDuration()));
                }
                // Replaced on every bind, so a recycled row opens the item it now shows, captured
                // from this call.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNewsDetail(item);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Title and source only. It is used for view type 0 and for every unmapped type.
         */
        private class TextViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;

            public TextViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
            }
        }

        /**
         * Holds one large cover from news_big_image, filled by loadCover.
         */
        private class SingleImageViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover;

            public SingleImageViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover = itemView.findViewById(R.id.news_big_image);
            }
        }

        /**
         * Same fields as SingleImageViewHolder, but the cover comes from the news_small_image id.
         */
        private class SmallImageViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover;

            public SmallImageViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover = itemView.findViewById(R.id.news_small_image);
            }
        }

        /**
         * The three covers are filled together by loadCovers.
         */
        private class ThreeImageViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover1;
            ImageView cover2;
            ImageView cover3;

            public ThreeImageViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover1 = itemView.findViewById(R.id.cover_1);
                cover2 = itemView.findViewById(R.id.cover_2);
                cover3 = itemView.findViewById(R.id.cover_3);
            }
        }

        /**
         * This holder, LargeVideoViewHolder and LiveVideoViewHolder look up the same ids. Each
         * also shows the formatted video duration.
         */
        private class VideoViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover;
            TextView duration;

            public VideoViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover = itemView.findViewById(R.id.cover);
                duration = itemView.findViewById(R.id.duration);
            }
        }

        private class LargeVideoViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover;
            TextView duration;

            public LargeVideoViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover = itemView.findViewById(R.id.cover);
                duration = itemView.findViewById(R.id.duration);
            }
        }

        private class LiveVideoViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView source;
            ImageView cover;
            TextView duration;

            public LiveVideoViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                source = itemView.findViewById(R.id.source);
                cover = itemView.findViewById(R.id.cover);
                duration = itemView.findViewById(R.id.duration);
            }
        }
    }

    /**
     * 打开图文详情页
     *
     * @param data feed 流返回的 data 数据 IDPNativeData
     */
    private void openNewsDetail(final IDPNativeData data) {
        // A null item does nothing, with no call into the SDK.
        if (data == null) {
            return;
        }
        // The item's extra map is passed on unchanged, with its group id, to identify the article.
        Map<String, Object> extraMap = data.getDataExtra();
        // The params carry a listener whose like and favor callbacks both go through
        // updateFavorState. That method re-reads both the like and favor flags, so either callback
        // keeps both cache lists in step.
        AdSdkManager.getInstance().openNewsDetail(DPWidgetNewsParams.obtain()
                        .listener(new IDPNewsListener() {
                            @Override
                            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                                log("onDPNewsLike map = " + map);
                                // A callback without data leaves the cache and the list untouched.
                                if (nativeData == null) {
                                    return;
                                }
                                updateFavorState(nativeData);
                            }

                            @Override
                            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                                log("onDPNewsFavor map = " + map);
                                if (nativeData == null) {
                                    return;
                                }
                                updateFavorState(nativeData);
                            }

                            // The playback and detail enter and exit callbacks only pass their map
                            // to log.
                            @Override
                            public void onDPVideoContinue(Map<String, Object> map) {
                                log("onDPVideoContinue map = " + map.toString());
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                log("onDPVideoPlay map = " + map.toString());
                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> map) {
                                log("onDPVideoPause map = " + map.toString());
                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> map) {
                                log("onDPVideoOver map = " + map.toString());
                            }

                            @Override
                            public void onDPNewsDetailEnter(Map<String, Object> map) {
                                log("onDPNewsDetailEnter map = " + map.toString());
                            }

                            @Override
                            public void onDPNewsDetailExit(Map<String, Object> map) {
                                log("onDPNewsDetailExit map = " + map.toString());
                            }
                        })
                , data.getGroupId(), extraMap);
    }

    /**
     * Uses only the first cover URL. With a null or empty cover list it passes a null URL, so the
     * view is still handed to ImageLoader on each bind.
     */
    private void loadCover(IDPNativeData item, ImageView cover) {
        String picUrl = null;
        if (item.getCoverImageList() != null && !item.getCoverImageList().isEmpty()) {
            picUrl = item.getCoverImageList().get(0).getUrl();
        }
        ImageLoader.loadImage(this, picUrl, cover);
    }

    /**
     * Needs at least three cover entries. For example, an item with two covers fills none and all
     * three views get a null URL. The first three are used when there are more.
     */
    private void loadCovers(IDPNativeData item, ImageView cover1, ImageView cover2, ImageView cover3) {
        String picUrl1 = null;
        String picUrl2 = null;
        String picUrl3 = null;
        if (item.getCoverImageList() != null && item.getCoverImageList().size() >= 3) {
            picUrl1 = item.getCoverImageList().get(0).getUrl();
            picUrl2 = item.getCoverImageList().get(1).getUrl();
            picUrl3 = item.getCoverImageList().get(2).getUrl();
        }
        ImageLoader.loadImage(this, picUrl1, cover1);
        ImageLoader.loadImage(this, picUrl2, cover2);
        ImageLoader.loadImage(this, picUrl3, cover3);
    }

    /**
     * 更新点赞、收藏在缓存中的数据
     *
     * @param data feed 流返回的 data 数据 IDPNativeData
     */
    private void updateFavorState(IDPNativeData data) {
        // A null item changes nothing.
        if (data == null) {
            return;
        }
        try {
            // Each flag adds or removes on its own. For example, liked but no longer favored is
            // added to the liked list and removed from the favored list.
            if (data.isLike()) {
                NativeDataCache.getInstance().addLiked(data);
            } else {
                NativeDataCache.getInstance().removeLiked(data);
            }
            if (data.isFavor()) {
                NativeDataCache.getInstance().addFavored(data);
            } else {
                NativeDataCache.getInstance().removeFavored(data);
            }
            // No new list is handed to the adapter; the redraw uses the list reference set in
            // initEventAndData. If adapter is still null, the exception is caught and printed
            // after the cache has already changed.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the layout manager and items are set before the adapter is attached, and the
     * empty view is set last.
     */
    @Override
    protected void initEventAndData() {
        showTitleBack();
        setTitleText("我的收藏");
        setDarkMode();

        // Vertical and not reversed, so items appear in the order the favored list holds them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NewsFavorAdapter(this);
        adapter.setItems(NativeDataCache.getInstance().getFavoredList());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmpty);
    }

    private static void log(String msg) {
        String.valueOf(msg);
    }
}
