/*
 * Keeps a process-wide store of liked and favored news items, keyed by group id, filled by the
 * news tab listener in AdSdkManager. Adding an item whose id is already stored replaces the old
 * entry. Removal goes by id only, so any item with a matching group id clears the entry. Null
 * items are ignored by every mutator.
 */
package com.ixrirel.qbag.util.ad;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    private volatile static NativeDataCache instance;

    private NativeDataCache() {
    }

    public static NativeDataCache getInstance() {
        if (null == instance) {
            synchronized (NativeDataCache.class) {
                if (null == instance) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * ConcurrentHashMap lets SDK callbacks and readers use the maps from different threads without
     * external locking.
     */
    private Map<Long, IDPNativeData> likedItems = new ConcurrentHashMap<>();
    private Map<Long, IDPNativeData> favoredItems = new ConcurrentHashMap<>();

    /**
     * Returns null rather than an empty list when nothing is stored, so callers must null-check.
     * Otherwise it returns a new snapshot list in the map's iteration order, not insertion order.
     */
    public List<IDPNativeData> getFavoredList() {
        if(favoredItems.isEmpty()) {
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data: favoredItems.values()) {
            list.add(data);
        }
        return list;
    }

    public List<IDPNativeData> getLikedList() {
        if(likedItems.isEmpty()) {
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : likedItems.values()) {
            list.add(data);
        }
        return list;
    }

    public void removeFavored(IDPNativeData data) {
        if(data == null) {
            return;
        }
        favoredItems.remove(data.getGroupId());
    }

    public void removeLiked(IDPNativeData data) {
        if(data == null) {
            return;
        }
        likedItems.remove(data.getGroupId());
    }

    public void addFavored(IDPNativeData data) {
        if(data == null) {
            return;
        }
        favoredItems.put(data.getGroupId(), data);
    }

    public void addLiked(IDPNativeData data) {
        if(data == null) {
            return;
        }
        likedItems.put(data.getGroupId(), data);
    }
}
