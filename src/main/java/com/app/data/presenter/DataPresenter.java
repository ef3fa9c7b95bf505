/*
 * Turns raw JSON replies into beans and hands them to a DataCallback. Each public method passes
 * its arguments to the DataRequest made in the constructor, together with an anonymous
 * ResponseCallback. That callback parses the body as an object with code and msg, reads the data
 * key only when code is 0, and then calls the matching DataCallback method once. Transport errors
 * go straight to DataCallback.onError. An empty body, or a JSONException (which is only printed),
 * ends the reply with no DataCallback call at all.
 */
package com.app.data.presenter;

import android.content.Context;

import com.api.ResponseCallback;
import com.app.data.callback.DataCallback;
import com.app.data.request.DataRequest;
import com.app.data.request.DataRequestImpl;
import com.telbelix.bean.IndexBean2;
import com.telbelix.bean.MeasureBean;
import com.telbelix.bean.MetricBean;
import com.telbelix.bean.ProductBean;
import com.telbelix.bean.StatusBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataPresenter {

    /**
     * Set once in the constructor and shared by every request this presenter starts; all parsed
     * results and errors go here.
     */
    DataCallback callback;
    /**
     * Set to a DataRequestImpl in the constructor, so each call below goes through the ApiClient
     * singleton.
     */
    DataRequest request;

    /**
     * Sends nothing by itself; each load or submit method starts its own request.
     */
    public DataPresenter(DataCallback callback)
    {
        this.callback = callback;
        request = new DataRequestImpl();
    }

    /**
     * Sends params through submitSimple and reports only code and msg of the reply; any data key
     * in the body is ignored.
     */
    public void submit(Context context, Map<?, ?> params)
    {
        request.submitSimple(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body is dropped here: neither onSimpleResult nor onError fires for it,
                // the same as in every other method of this class.
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        // getInt and getString throw JSONException when code or msg is missing,
                        // which skips the callback call below.
                        code = obj.getInt("code");
                        msg = obj.getString("msg");


                        callback.onSimpleResult(code, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }
    /**
     * Requests the ripe list and turns each element of the data array into a ProductBean, keeping
     * array order.
     */
    public void loadRipeList(Context context, Map<?, ?> params)
    {
        request.fetchRipeList(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    JSONArray arr;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        // Created before the code check, so a non-zero code still delivers an
                        // empty list: {"code":2,"msg":"fail"} gives onRipeList(2, "fail", [])
                        // without reading data.
                        ArrayList<ProductBean> pros = new ArrayList<>();

                        if(code == 0)
                        {
                            arr = obj.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++)
                            {
                                ProductBean bean = new ProductBean();
                                // Reuses obj for the array element; code and msg were already read
                                // from the top-level object, so the callback still gets those.
                                obj = arr.getJSONObject(i);

                                // ripeId, name, amount, unit, avatar and state are required: one
                                // missing key in any element throws and aborts the whole list, so
                                // no onRipeList call follows.
                                String ripeId = obj.getString("ripeId");
                                String name = obj.getString("name");
                                int amount = obj.getInt("amount");
                                String unit = obj.getString("unit");
                                bean.setAvatar(obj.getString("avatar"));
                                bean.setRipeId(ripeId);
                                bean.setName(name);
                                bean.setAmount(amount);
                                bean.setUnit(unit);


                                int state = obj.getInt("state");

                                // null fields are stored as "0"
                                if(obj.isNull("mobile")) bean.setMobile("0");
                                else bean.setMobile(obj.getString("mobile"));

                                // isNull is also true for a key that is absent, so missing mobile,
                                // realname, address, expName, expDate or expCode become "0" too.
                                if(obj.isNull("realname")) bean.setRealname("0");
                                else bean.setRealname(obj.getString("realname"));

                                if(obj.isNull("address")) bean.setAddress("0");
                                else bean.setAddress(obj.getString("address"));

                                if(obj.isNull("expName")) bean.setExpName("0");
                                else bean.setExpName(obj.getString("expName"));

                                if(obj.isNull("expDate")) bean.setExpDate("0");
                                else bean.setExpDate(obj.getString("expDate"));

                                if(obj.isNull("expCode")) bean.setExpCode("0");
                                else bean.setExpCode(obj.getString("expCode"));

                                bean.setState( state );

                                // Unlike the fields above, a null or absent reap leaves the bean's
                                // reap untouched instead of storing "0".
                                if(!obj.isNull("reap"))
                                    bean.setReap(obj.getString("reap"));


                                pros.add( bean );
                            }
                        }

                        // Called for any parsed code; the list is empty unless code is 0.
                        callback.onRipeList(code, msg, pros);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }
    /**
     * Requests farm stats and fills one MeasureBean from the data object.
     */
    public void loadFarmStats(Context context, Map<?, ?> params)
    {
        request.fetchFarmStats(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        // With a non-zero code this bean is passed on with no setter called.
                        MeasureBean bean = new MeasureBean();

                        if(code == 0)
                        {
                            // Here data must be an object, not an array; a missing farmId, appId,
                            // amount or dayIndex throws and no onFarmStats follows.
                            obj = obj.getJSONObject("data");
                            String farmId = obj.getString("farmId");
                            String appId = obj.getString("appId");
                            int amount = obj.getInt("amount");
                            int dayIndex = obj.getInt("dayIndex");

                            bean.setFarmId(farmId);
                            bean.setAppId(appId);
                            bean.setAmount(amount);
                            bean.setDayIndex(dayIndex);
                        }

                        callback.onFarmStats(code, msg, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }
    /**
     * Requests the sign list; each data element becomes a MetricBean whose signed flag records
     * whether signId holds a value.
     */
    public void loadSignList(Context context, Map<?, ?> params)
    {
        request.fetchSignList(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    JSONArray arr;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        ArrayList<MetricBean> data = new ArrayList<>();

                        if(code == 0)
                        {
                            arr = obj.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++)
                            {
                                MetricBean bean = new MetricBean();
                                obj = arr.getJSONObject(i);

                                String farmId = obj.getString("farmId");
                                int dayIndex = obj.getInt("dayIndex");
                                int amtId = obj.getInt("amtId");
                                int amount = obj.getInt("amount");
                                // A null or absent signId marks the entry unsigned and leaves
                                // signId unset; otherwise signId is copied and signed is true. For
                                // example {"signId":null} gives signed false, {"signId":"7"} gives
                                // signed true with signId "7".
                                if(obj.isNull("signId"))
                                    bean.setSigned(false);
                                else
                                {
                                    bean.setSignId(obj.getString("signId"));
                                    bean.setSigned(true);
                                }
                                // icon, name, unit and attach are required like farmId, dayIndex,
                                // amtId and amount; any one missing aborts the whole list.
                                String icon = obj.getString("icon");
                                String name = obj.getString("name");
                                String unit = obj.getString("unit");
                                int attach = obj.getInt("attach");
                                bean.setFarmId(farmId);
                                bean.setDayIndex(dayIndex);
                                bean.setAmtId(amtId);
                                bean.setAmount(amount);
                                bean.setIcon(icon);
                                bean.setName(name);
                                bean.setUnit(unit);
                                bean.setAttach(attach);
                                data.add( bean );
                            }

                        }

                        // Called for any parsed code, with an empty list unless code is 0.
                        callback.onSignList(code, msg, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }

    /**
     * Loads the account totals into an IndexBean2; unlike the other loaders it sends no request
     * parameters.
     */
    public void loadAccount(Context context)
    {
        request.fetchAccount(context, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        IndexBean2 bean = new IndexBean2();

                        if(code == 0)
                        {
                            // money and totalIn are both read before either setter runs, so a
                            // missing key throws without delivering a partly filled bean.
                            obj = obj.getJSONObject("data");

                            int money = obj.getInt("money");
                            int totalIn = obj.getInt("totalIn");
                            bean.setMoney(money);
                            bean.setTotalIn(totalIn);

                        }

                        callback.onAccountLoaded(code, msg, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }


    /**
     * Requests money records; each data element becomes a StatusBean, with type read as a boolean
     * and money and wallet as ints.
     */
    public void loadMoneyRecords(Context context, Map<?, ?> params)
    {
        request.fetchMoneyRecords(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    JSONArray arr;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        ArrayList<StatusBean> data = new ArrayList<>();

                        if(code == 0)
                        {
                            arr = obj.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++)
                            {
                                StatusBean bean = new StatusBean();
                                obj = arr.getJSONObject(i);

                                String id = obj.getString("id");
                                String remark = obj.getString("remark");
                                int money = obj.getInt("money");
                                boolean type = obj.getBoolean("type");
                                int wallet = obj.getInt("wallet");
                                // regTime is required like id, remark, money, type and wallet; any
                                // one missing aborts the whole list.
                                bean.setRegTime(obj.getString("regTime"));
                                bean.setType(type);
                                bean.setId(id);
                                bean.setRemark(remark);
                                bean.setMoney(money);
                                bean.setWallet(wallet);
                                data.add( bean );
                            }

                        }

                        // Called for any parsed code, with an empty list unless code is 0.
                        callback.onMoneyRecords(code, msg, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }



    /**
     * Sends params through fetchActionResult and, like submit, reports only code and msg; the data
     * key is never read.
     */
    public void loadActionResult(Context context, Map<?, ?> params)
    {
        request.fetchActionResult(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!result.isEmpty())
                {
                    JSONObject obj;
                    String msg;
                    int code = 0;
                    try {
                        obj = new JSONObject(result);
                        code = obj.getInt("code");
                        msg = obj.getString("msg");

                        // Called for non-zero codes as well, so the receiver has to check code
                        // itself.
                        callback.onActionResult(code, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }


        });
    }



}
