package com.g.e.callback;

import com.telbelix.bean.SettingBean;
import com.telbelix.bean.WrapperBean;

/**
 * Receives task check and status results from TaskPresenter.
 */
public interface TaskCallback {


    void onError(String msg);

    void onTaskLoaded(int code, String msg, WrapperBean wrapper);

    void onSummaryLoaded(int code, String msg, SettingBean setting);
}
