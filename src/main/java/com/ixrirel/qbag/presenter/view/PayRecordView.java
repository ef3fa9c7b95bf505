/*
 * Receives a loaded PayRecordes object for display in one callback.
 */
package com.ixrirel.qbag.presenter.view;

import com.ixrirel.qbag.base.MvpView;
import com.ixrirel.qbag.model.bean.PayRecordes;

public interface PayRecordView extends MvpView {
    void showPayRecords(PayRecordes records);
}
