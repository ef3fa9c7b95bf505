package com.g.e.presenter;

import android.content.Context;

import com.api.ResponseCallback;
import com.g.e.callback.TaskCallback;
import com.module.task.request.NetRequest;
import com.module.task.request.RequestClient;
import com.telbelix.bean.SettingBean;
import com.telbelix.bean.WrapperBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses task check and status responses and reports them through TaskCallback.
 */
public class TaskPresenter {

    TaskCallback callback;
    RequestClient request;

    public TaskPresenter(TaskCallback callback) {
        this.callback = callback;
        request = new NetRequest();
    }

    /**
     * 操作任务检测
     */
    public void loadTask(Context context, Map<?,?> param){
        // Task check goes through post, which maps to taskCheck.
        request.post(context, param, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body produces no callback at all.
                if (!result.isEmpty()) {
                    try {
                        JSONObject resultData = new JSONObject(result);
                        int code = resultData.getInt("code");
                        String msg = resultData.getString("msg");
                        WrapperBean wrapperModel = new WrapperBean();
                        // Code 0 requires both data and extra; if either is missing the whole
                        // response is dropped.
                        if (code == 0) {
                            WrapperBean.WrapperDetail wrapperDetail = new WrapperBean.WrapperDetail();

                            JSONObject objD = resultData.getJSONObject("data");
                            String id = objD.getString("id");
                            String memberId = objD.getString("memberId");

                            JSONObject objA = resultData.getJSONObject("extra");
                            int taskId = objA.getInt("taskId");
                            String name = objA.getString("name");
                            int taskType = objA.getInt("taskType");
                            int amount = objA.getInt("amount");
                            // amount and amt are read only for code 0, never for code 5.
                            wrapperDetail.onLevelChanged(amount);
                            if (!objA.isNull("amt")) {
                                JSONObject objAmt = objA.getJSONObject("amt");
                                String amtName = objAmt.getString("name");
                                String amtUnit = objAmt.getString("unit");
                                String amtIcon = objAmt.getString("icon");

                                WrapperBean.WrapperDetail.WrapperExtra wrapperExtra = new WrapperBean.WrapperDetail.WrapperExtra();
                                wrapperExtra.onClose(amtName);
                                wrapperExtra.onRefresh(amtUnit);
                                wrapperExtra.onOpen(amtIcon);

                                wrapperDetail.setExtra(wrapperExtra);
                            }
                            String avatar = objA.getString("avatar");

                            // For code 0, target and path are optional; when null, remark and hint
                            // stay unset.
                            String target = "";
                            if (!objA.isNull("target")) {
                                target = objA.getString("target");
                                wrapperDetail.setRemark(target);
                            }

                            String path = "";
                            if (!objA.isNull("path")) {
                                path = objA.getString("path");
                                wrapperDetail.setHint(path);
                            }
                            wrapperDetail.onScoreChanged( taskId);
                            wrapperDetail.setLabel(name);
                            wrapperDetail.setCount(taskType);
                            wrapperDetail.onTitleChanged(avatar);

                            wrapperModel.setName(id);
                            wrapperModel.setDetail(wrapperDetail);
                            wrapperModel.onTitleChanged(memberId);
                        }
                        else if (code == 5) {
                            WrapperBean.WrapperDetail wrapperDetail = new WrapperBean.WrapperDetail();
                            JSONObject objA = resultData.getJSONObject("extra");
                            int taskId = objA.getInt("taskId");
                            String name = objA.getString("name");
                            int taskType = objA.getInt("taskType");
                            String avatar = objA.getString("avatar");
                            String target = objA.getString("target");

                            String path = objA.getString("path");

                            wrapperDetail.onScoreChanged(taskId);
                            wrapperDetail.setLabel(name);
                            wrapperDetail.setCount(taskType);

                            wrapperDetail.onTitleChanged(avatar);
                            wrapperDetail.setRemark(target);
                            wrapperDetail.setHint(path);
                            wrapperModel.setDetail(wrapperDetail);
                        }

                        // Any other code reports an empty WrapperBean.
                        callback.onTaskLoaded(code, msg, wrapperModel);
                    } catch (JSONException e) {
                        // Parse failures are only logged, and no callback fires.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError (String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * 加载设置
     */
    public void loadStatus(Context context, Map<?,?> param){
        // Status goes through get, which maps to taskClaim.
        request.get(context, param, new ResponseCallback<String>() {
            @Override
            public void onSuccess (String result) {
                if (!result.isEmpty()) {
                    try {
                        JSONObject resultData = new JSONObject(result);
                        int code = resultData.getInt("code");
                        String msg = resultData.getString("msg");
                        SettingBean settingModel = new SettingBean();
                        // data is required for code 0, extra is optional, and other codes report
                        // an empty SettingBean.
                        if (code == 0) {
                            JSONObject objD = resultData.getJSONObject("data");

                            String id = objD.getString("id");
                            int aliment = objD.getInt("aliment");
                            settingModel.onNameChanged(id);
                            settingModel.setPriority(aliment);
                            if (!resultData.isNull("extra")) {
                                SettingBean.SettingItem smodel = new SettingBean.SettingItem();
                                JSONObject objE = resultData.getJSONObject("extra");
                                String name = objE.getString("name");

                                String unit = "";
                                // Null unit and icon are stored as empty strings, so value and
                                // note are always set when extra exists.
                                if (objE.isNull("unit")) {
                                    smodel.setValue(unit);
                                } else {
                                    unit = objE.getString("unit");
                                    smodel.setValue(unit);
                                }

                                String icon = "";
                                if (objE.isNull("icon")) {
                                    smodel.setNote(icon);
                                } else {
                                    icon = objE.getString("icon");
                                    smodel.setNote(icon);
                                }

                                smodel.setKey(name);
                                settingModel.setItem(smodel);
                            }
                        }

                        callback.onSummaryLoaded(code, msg, settingModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError (String msg) {
                callback.onError(msg);
            }
        });
    }
}
