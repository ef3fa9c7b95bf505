package com.g.d.presenter;

import android.content.Context;

import com.api.ResponseCallback;
import com.g.d.callback.AmountCallback;
import com.module.amount.request.NetRequest;
import com.module.amount.request.RequestClient;
import com.telbelix.bean.AlimentDetailBean;
import com.telbelix.bean.ResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses amount list and detail responses into beans and reports them through AmountCallback.
 */
public class AmountPresenter {

    AmountCallback callback;
    RequestClient request;

    /**
     * Always wires a NetRequest, and the given callback receives every result of this presenter.
     */
    public AmountPresenter(AmountCallback callback) {
        this.callback = callback;
        request = new NetRequest();
    }


    /**
     * 加载物料列表
     */
    public void loadAmounts(Context context, Map<?, ?> param) {
        // The list goes through post, which maps to amountList.
        request.post(context, param, new ResponseCallback<String>() {
            @Override
            public void onSuccess (String result) {
                // An empty body is reported through onError.
                if (!result.isEmpty()) {
                    try {
                        JSONObject resultData = new JSONObject(result);
                        int code = resultData.getInt("code");
                        String msg = resultData.getString("msg");
                        ArrayList<AlimentDetailBean> modelList = new ArrayList<>();
                        // Items are read only for code 0; any other code reports an empty list
                        // with the server msg.
                        if (code == 0) {
                            JSONArray dataList = resultData.getJSONArray("data");
                            for (int j = 0; j < dataList.length(); j++) {
                                AlimentDetailBean amountModel = new AlimentDetailBean();
                                JSONObject objD = dataList.getJSONObject(j);
                                // amtId, name, icon, unit and basic are required; one missing
                                // field aborts the whole list.
                                int amtId = objD.getInt("amtId");
                                int aliment = 0;
                                // A null aliment leaves the bean's default value rather than the
                                // local 0.
                                if (!objD.isNull("aliment")) {
                                    aliment = objD.getInt("aliment");
                                    amountModel.setAliment(aliment);
                                }
                                String name = objD.getString("name");
                                String icon = objD.getString("icon");
                                String unit = objD.getString("unit");
                                boolean basic = objD.getBoolean("basic");

                                amountModel.setAmtId(amtId);
                                amountModel.setName(name);
                                amountModel.setIcon(icon);
                                amountModel.setUnit(unit);
                                amountModel.setBasic(basic);
                                modelList.add(amountModel);
                            }
                            //需要逆序输出
                            Collections.reverse(modelList);
                        }

                        // Receives the list already reversed, e.g. server order A, B, C arrives as
                        // C, B, A.
                        callback.onAmountsLoaded(code, msg, modelList);
                    } catch (JSONException e) {
                        // Parse failures are logged and reported through onError.
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                } else {
                    callback.onError("Empty response");
                }
            }

            @Override
            public void onError (String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * 获取物料详情
     */
    public void loadDetail (Context context, Map<?, ?> param) {
        // Detail goes through get, which maps to amountUse.
        request.get(context, param, new ResponseCallback<String>() {
            @Override
            public void onSuccess (String result) {
                if (!result.isEmpty()) {
                    try {
                        JSONObject resultData = new JSONObject(result);
                        int code = resultData.getInt("code");
                        String msg = resultData.getString("msg");

                        ResultBean resultModel = new ResultBean();
                        // Codes 0 and 4 both carry a body; other codes report an empty ResultBean.
                        if (code == 0 || code == 4) {
                            // With data null the stock part stays unset, but extra is still
                            // parsed.
                            if (!resultData.isNull("data")) {
                                ResultBean.StockDetailBean stockModel = new ResultBean.StockDetailBean();

                                JSONObject objD = resultData.getJSONObject("data");
                                int aliment = objD.getInt("aliment");
                                int alimentNow = objD.getInt("alimentNow");
                                int alimentNext = objD.getInt("alimentNext");
                                String name = objD.getString("name");
                                String levelName = objD.getString("levelName");
                                String avatar = objD.getString("avatar");
                                // reap is optional and is only stored when present.
                                if (!objD.isNull("reap")) {
                                    String reap = objD.getString("reap");
                                    stockModel.onPhotoReceived(reap);
                                }
                                String unit = objD.getString("unit");

                                String amount = "";
                                // A null amount is stored as an empty remark, so the remark is
                                // always set once data is present.
                                if (objD.isNull("amount")) {
                                    stockModel.setRemark(amount);
                                } else {
                                    amount = objD.getString("amount");
                                    stockModel.setRemark(amount);
                                }

                                String under = objD.getString("under");
                                int state = objD.getInt("state");
                                boolean lvUp = objD.getBoolean("lvUp");

                                // upImg is read only when lvUp is true, and then it is required.
                                if (lvUp) {
                                    String upImg = objD.getString("upImg");
                                    stockModel.setPhoto(upImg);
                                }

                                // Server fields map onto differently named setters, e.g.
                                // alimentNow to total and alimentNext to sold; consumers read them
                                // under these names.
                                stockModel.setId(aliment);
                                stockModel.setEnabled(lvUp);
                                stockModel.setTotal(alimentNow);
                                stockModel.setSold(alimentNext);
                                stockModel.setCode(name);
                                stockModel.onNoteReceived(levelName);
                                stockModel.setName(avatar);
                                stockModel.setLevel(state);
                                stockModel.setBrand(unit);
                                stockModel.setSpec(under);
                                resultModel.setStock(stockModel);
                            }
                            if (!resultData.isNull("extra")) {
                                ResultBean.ItemInfo itemInfo = new ResultBean.ItemInfo();

                                // Within extra, every field except farmId is skipped when null.
                                JSONObject objExtra = resultData.getJSONObject("extra");
                                if (!objExtra.isNull("amt")) {
                                   ResultBean.ItemInfo.ItemSpec itemSpec = new ResultBean.ItemInfo.ItemSpec();
                                    JSONObject objAmt = objExtra.getJSONObject("amt");
                                    String name = objAmt.getString("name");
                                    int amtId = objAmt.getInt("amtId");
                                    String unit = objAmt.getString("unit");
                                    String icon = objAmt.getString("icon");
                                    boolean basic = objAmt.getBoolean("basic");
                                    itemSpec.setName(name);
                                    itemSpec.setCode(amtId);
                                    itemSpec.setUnit(unit);
                                    itemSpec.setIcon(icon);
                                    itemSpec.onFlagChanged(basic);
                                    itemInfo.setSpec(itemSpec);
                                }

                                // This amtId sits directly under extra, separate from the one
                                // inside amt.
                                if (!objExtra.isNull("amtId")) {
                                    int amtId = objExtra.getInt("amtId");
                                    itemInfo.onQuantityChanged(amtId);
                                }

                                // farmId has no null check; a missing farmId throws and aborts the
                                // whole detail response.
                                String farmId = objExtra.getString("farmId");
                                if(!objExtra.isNull("name")){
                                    String itemName = objExtra.getString("name");
                                    itemInfo.onTitleChanged(itemName);
                                }

                                if(!objExtra.isNull("aliment")){
                                    int mAliment = objExtra.getInt("aliment");
                                    itemInfo.setQuantity(mAliment);
                                }

                                if(!objExtra.isNull("basic")){
                                    boolean isBasic = objExtra.getBoolean("basic");
                                    itemInfo.setEnabled(isBasic);
                                }

                                if(!objExtra.isNull("unit")){
                                    String unit = objExtra.getString("unit");
                                    itemInfo.onNoteChanged(unit);
                                }

                                if(!objExtra.isNull("icon")){
                                    String icon = objExtra.getString("icon");
                                    itemInfo.setLabel(icon);
                                }

                                itemInfo.onLabelChanged(farmId);
                                resultModel.setItem(itemInfo);
                            }

                        }

                        // Reached for every code, including those with no parsed body.
                        callback.onDetailLoaded(code, msg, resultModel);
                    } catch (JSONException e) {
                        // Parse failures are logged and reported through onError.
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                } else {
                    callback.onError("Empty response");
                }
            }

            @Override
            public void onError (String msg) {
                callback.onError(msg);
            }
        });
    }
}
