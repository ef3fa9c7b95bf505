/*
 * Turns farm-related server responses into bean objects for a view. Each public load method passes
 * the caller's Context and parameter map to one ApiGateway request, along with an anonymous
 * ResponseCallback. On success, that callback parses a JSON envelope holding an integer code, a
 * msg string and a data payload, copies the fields into beans and reports them through one
 * ResultCallback method per request. Transport failures reach view.onError unchanged, an empty
 * body is dropped without any callback, and a JSONException is only printed, so the view hears
 * nothing in that case. The view and model fields are set once in the constructor and shared by
 * every request, and the requests do not depend on one another's order.
 */
package com.telbelix.presenter;

import android.content.Context;

import com.api.ResponseCallback;
import com.telbelix.bean.CountBean;
import com.telbelix.bean.LabelBean;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.TitleBean;
import com.telbelix.bean.TypeBean;
import com.telbelix.bean.TitledInfoBean;
import com.telbelix.bean.KeyValueBean;
import com.telbelix.bean.CategoryBean;
import com.telbelix.bean.ListContainerBean;
import com.telbelix.bean.DailyReward;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.NoteBean;
import com.telbelix.callback.ResultCallback;
import com.telbelix.gateway.ApiGateway;
import com.telbelix.gateway.ApiProxy;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据请求涉及到回调和异步处理
 * Presenter通过构造方法和初始化Model参数、Activity回调和实例化Model最后调用实例化的Model来请求数据
 * M-model V-view(接口) P-presenter
 * 在P-presenter中使用V-view可以实现VP的互相调用
 * Presenter层使用V-view和Model实现
 */

public class FarmPresenter {

    /**
     * Receiver of every parsed result and error; every callback in this class calls into this one
     * object, which is assigned only in the constructor.
     */
    ResultCallback view;
    /**
     * Request source for every load method; the constructor always creates an ApiProxy here, so a
     * caller cannot supply a different gateway through this class.
     */
    ApiGateway model;


    //实例化
    public FarmPresenter(ResultCallback view) {
        // The view is stored as given and used by every later callback, including those that run
        // after the request completes.
        this.view = view;
        // Each presenter gets its own ApiProxy instance through this field rather than sharing one
        // with other presenters.
        model = new ApiProxy();
    }

    //任务表数据请求处理
    public void loadTasks(Context context, Map<?, ?> params) {
        // Fetches the task list and turns each element of data into one RecordBean; the whole list
        // is delivered at once, and only after every element has parsed.
        model.taskList(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // An empty body returns before parsing, so for this request the view receives
                // neither a result nor an error.
                if (response.isEmpty()) {
                    return;
                }
                try {
                    // The body must be a JSON object with an integer code and a string msg; if
                    // either is missing, parsing throws before the code is checked.
                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // A non-zero code is reported as an error carrying the server msg, and no list
                    // is delivered.
                    if(code != 0){
                        view.onError(msg);
                        return;
                    }
                    ArrayList<RecordBean> items = new ArrayList<>();
                    // When code is 0, data must be an array; a missing or non-array data throws
                    // and aborts the request.
                    JSONArray data = root.getJSONArray("data");


                    // Every field read here with getInt or getString is required; a missing one
                    // throws JSONException, which discards the whole list rather than skipping a
                    // single task.
                    for (int i = 0; i < data.length(); i++) {
                        RecordBean task = new RecordBean();
                        JSONObject json = data.getJSONObject(i);
                        int taskId = json.getInt("taskId");
                        String farmId = json.getString("farmId");
                        String name = json.getString("name");
                        int taskType = json.getInt("taskType");
                        String avatar = json.getString("avatar");
                        int limitDay = json.getInt("limitDay");
                        int limitAll = json.getInt("limitAll");
                        int amtId = json.getInt("amtId");
                        int amount = json.getInt("amount");
                        String area = json.getString("area");
                        int dayCount = json.getInt("dayCount");
                        String remark = json.getString("remark");
                        // Only task types 3000 and 4000 read extra fields: 3000 may carry both
                        // target and path, while 4000 carries only path. Any other type leaves
                        // those bean values unset. The isNull guards skip a value that is absent
                        // or JSON null instead of throwing.
                        switch (taskType) {
                            case 3000:
                                if (!json.isNull("target")) {
                                    task.onSourceChanged(json.getString("target"));
                                }
                                if (!json.isNull("path")) {
                                    task.onLabelChanged(json.getString("path"));
                                }
                                break;
                            case 4000:
                                if (!json.isNull("path")) {
                                    task.onLabelChanged(json.getString("path"));
                                }
                                break;
                        }
                        // JSON values go into bean members with different names: farmId through
                        // onNoteChanged, name to setTitle, taskType to setStatus, avatar to
                        // setContent, limitAll through onRankChanged, limitDay to setLevel, amtId
                        // through onIndexChanged, amount to setScore, area through onHintChanged
                        // and dayCount to setCount.
                        task.setRemark(remark);
                        task.setId(taskId);
                        task.onNoteChanged(farmId);
                        task.setTitle(name);
                        task.setStatus(taskType);
                        task.setContent(avatar);
                        task.onRankChanged(limitAll);
                        task.setLevel(limitDay);
                        task.onIndexChanged(amtId);
                        task.setScore(amount);
                        task.onHintChanged(area);
                        task.setCount(dayCount);
                        // The amt object is optional, and without it the task gets no tag at all.
                        // When amt is present, name is required, a missing or null unit falls back
                        // to "g", and a missing icon gives an empty label.
                        if (!json.isNull("amt")) {
                            JSONObject amt = json.getJSONObject("amt");
                            RecordBean.RecordTag tag = new RecordBean.RecordTag();
                            String hint = amt.getString("name");
                            if (amt.isNull("unit")) {
                                tag.setCode("g");
                            } else {
                                tag.setCode(amt.getString("unit"));
                            }
                            if (amt.isNull("icon")) {
                                tag.setLabel("");
                            } else {
                                tag.setLabel(amt.getString("icon"));
                            }
                            // The amt name is stored through onColorChanged, not through the code
                            // or label setters used for unit and icon.
                            tag.onColorChanged(hint);
                            task.setTag(tag);
                        }
                        items.add(task);
                    }
                    // Code is always 0 at this point, because non-zero codes returned earlier.
                    view.onRecordsLoaded(code, msg, items);
                } catch (JSONException e) {
                    // Parse failures are only logged; no view callback follows, so the view gets
                    // neither data nor an error message.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                // Gateway errors pass their message straight to the view, without any parsing.
                view.onError(msg);
            }
        });
    }

    /**
     * Requests a raffle draw through raffleDraw and reports the returned gift as a TitledInfoBean
     * through onRankingLoaded.
     */
    public void loadGift(Context context, Map<?, ?> params) {

        model.raffleDraw(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // The bean is created before the code check, so the view always receives an
                    // object; on a non-zero code it arrives with no fields set, together with that
                    // code and msg.
                    TitledInfoBean rank = new TitledInfoBean();

                    if(code == 0){
                        // giftNo is stored as level and giftType as count. For example, data
                        // {name:"A", avatar:"b", giftNo:2, giftType:1} yields title A, subtitle b,
                        // level 2 and count 1.
                        JSONObject data = root.getJSONObject("data");
                        String title = data.getString("name");
                        String subtitle = data.getString("avatar");
                        int amount = data.getInt("giftNo");
                        int count = data.getInt("giftType");
                        rank.setTitle(title);
                        rank.setLevel(amount);
                        rank.setSubtitle(subtitle);
                        rank.setCount(count);
                    }
                    view.onRankingLoaded(code, msg, rank);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadMemberList(Context context, Map<?, ?> params) {
        // Loads raffle records as key/value pairs, with each record's name as the key and its
        // regTime as the value.
        model.raffleRecords(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");

                    // A non-zero code reaches onListLoaded with an empty list; the view shows msg.
                    if(code == 0){
                        JSONArray data = root.getJSONArray("data");

                        ArrayList<KeyValueBean> items = new ArrayList<>();
                        // Items keep the server's order, and an empty data array still reaches
                        // onListLoaded as an empty list with code 0.
                        for (int i = 0; i < data.length(); i++) {
                            KeyValueBean rank = new KeyValueBean();
                            JSONObject json = data.getJSONObject(i);
                            String title = json.getString("name");
                            String subtitle = json.getString("regTime");
                            rank.setKey(title);
                            rank.setValue(subtitle);
                            items.add(rank);
                        }
                        view.onListLoaded(code, msg, items);
                    } else {
                        view.onListLoaded(code, msg, new ArrayList<>());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadFarmInfo(Context context, Map<?, ?> params) {
        // Fetches the current farm state into one LabelBean and reports it through onBannerLoaded
        // whether or not code is 0.
        model.farmPlant(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // On a non-zero code this bean is sent with nothing set, so the view has to
                    // check code before reading any field.
                    LabelBean banner = new LabelBean();
                    if (code == 0) {
                        JSONObject data = root.getJSONObject("data");
                        // All nine data fields are required. They map as follows: mfId to title,
                        // farmId through onHintChanged, level through onWeightChanged, aliment
                        // through onCountChanged, alimentNow through onIndexChanged, levelName
                        // through onTagChanged, avatar to subtitle, under through onCodeChanged
                        // and upImg through onUrlChanged.
                        String id = data.getString("mfId");
                        String name = data.getString("farmId");
                        int level = data.getInt("level");
                        int count = data.getInt("aliment");
                        int index = data.getInt("alimentNow");
                        String hint = data.getString("levelName");
                        String content = data.getString("avatar");
                        String note = data.getString("under");
                        String highlight = data.getString("upImg");
                        banner.setTitle(id);
                        banner.onHintChanged(name);
                        banner.onWeightChanged(level);
                        banner.onCountChanged(count);
                        banner.onTagChanged(hint);
                        banner.onIndexChanged(index);
                        banner.setSubtitle(content);
                        banner.onCodeChanged(note);
                        banner.onUrlChanged(highlight);
                    }
                    view.onBannerLoaded(code, msg, banner);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadFunctionValues(Context context, Map<?, ?> params) {
        // Loads configuration entries as TitleBean rows, with funcKey as the title and value as
        // the subtitle, and reports them through onCategoriesLoaded.
        model.farmConfig(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {

                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // The list exists before the code check, so a non-zero code delivers an empty
                    // list with that code instead of calling onError.
                    ArrayList<TitleBean> subtitles = new ArrayList<>();
                    if(code == 0){

                        JSONArray data = root.getJSONArray("data");

                        // Rows keep server order; a missing funcKey or value in any element throws
                        // and discards all rows.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject subtitle = data.getJSONObject(i);
                            TitleBean row = new TitleBean();
                            String title = subtitle.getString("funcKey");
                            String content = subtitle.getString("value");
                            row.setTitle(title);
                            row.setSubtitle(content);
                            subtitles.add(row);
                        }
                    }
                    view.onCategoriesLoaded(code, msg, subtitles);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    //提示数据请求处理
    public void loadTips(Context context, Map<?, ?> params) {
        // Loads tips as NoteBean groups: farmId goes through onTitleChanged, tip to setNote, level
        // through onCountChanged and sortby through onIndexChanged.
        model.farmTips(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // A non-zero code delivers this empty list to onGroupsLoaded rather than an
                    // error. Groups are kept in server order and are not sorted by sortby here.
                    ArrayList<NoteBean> notes = new ArrayList<>();
                    if(code == 0){
                        JSONArray data = root.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject note = data.getJSONObject(i);
                            NoteBean group = new NoteBean();
                            String title = note.getString("farmId");
                            String content = note.getString("tip");
                            int level = note.getInt("level");
                            int index = note.getInt("sortby");
                            group.onTitleChanged(title);
                            group.setNote(content);
                            group.onCountChanged(level);
                            group.onIndexChanged(index);
                            notes.add(group);
                        }
                    }
                    view.onGroupsLoaded(code, msg, notes);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadSideMenus(Context context, Map<?, ?> params) {
        // Loads three menu arrays from data (left, right and bottom) into one ListContainerBean
        // and reports it through onProfileLoaded.
        model.farmMenus(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");


                    // Here a non-zero code goes to onError instead of delivering an empty
                    // container.
                    if (code == 0) {
                        ListContainerBean container = new ListContainerBean();
                        JSONObject data = root.getJSONObject("data");
                        ArrayList<ListContainerBean.RecordEntry> entries;
                        ArrayList<ListContainerBean.RecordItem> items;
                        ArrayList<ListContainerBean.RecordSummary> summaries;

                        // All three arrays must be present; if any one is missing, getJSONArray
                        // throws and no menu at all is delivered.
                        JSONArray left = data.getJSONArray("left");
                        JSONArray bottom = data.getJSONArray("bottom");
                        JSONArray right = data.getJSONArray("right");
                        entries = new ArrayList<>();
                        items = new ArrayList<>();
                        summaries = new ArrayList<>();

                        // Left elements become RecordEntry objects, right ones RecordItem and
                        // bottom ones RecordSummary. The three loops copy the same fields in the
                        // same way, so a mapping change made in one loop does not reach the other
                        // two.
                        for (int i = 0; i < left.length(); i++) {
                            JSONObject json = left.getJSONObject(i);
                            ListContainerBean.RecordEntry rank = new ListContainerBean.RecordEntry();
                            String farmId = json.getString("farmId");
                            int side = json.getInt("side");
                            String name = json.getString("name");
                            String avatar = json.getString("avatar");
                            int type = json.getInt("type");
                            int sortby = json.getInt("sortby");
                            // target is optional and is stored as remark only when it is present
                            // and not JSON null.
                            if (!json.isNull("target")) {
                                rank.setRemark(json.getString("target"));
                            }
                            // farmId goes through onDateChanged, side becomes the id and sortby
                            // goes through onStatusChanged; the entries are not sorted by sortby
                            // here.
                            rank.onDateChanged(farmId);
                            rank.setId(side);
                            rank.setTitle(name);
                            rank.setContent(avatar);
                            rank.setType(type);
                            rank.onStatusChanged(sortby);
                            entries.add(rank);
                        }

                        for (int i = 0; i < right.length(); i++) {
                            JSONObject json = right.getJSONObject(i);
                            ListContainerBean.RecordItem rank = new ListContainerBean.RecordItem();
                            String farmId = json.getString("farmId");
                            int side = json.getInt("side");
                            String name = json.getString("name");
                            String avatar = json.getString("avatar");
                            int type = json.getInt("type");
                            if (!json.isNull("target")) {
                                rank.setRemark(json.getString("target"));
                            }
                            int sortby = json.getInt("sortby");
                            rank.onDateChanged(farmId);
                            rank.setId(side);
                            rank.setTitle(name);
                            rank.setContent(avatar);
                            rank.setType(type);
                            rank.onStatusChanged(sortby);
                            items.add(rank);
                        }

                        for (int i = 0; i < bottom.length(); i++) {
                            JSONObject json = bottom.getJSONObject(i);
                            ListContainerBean.RecordSummary rank = new ListContainerBean.RecordSummary();
                            String farmId = json.getString("farmId");
                            int side = json.getInt("side");
                            String name = json.getString("name");
                            String avatar = json.getString("avatar");
                            int type = json.getInt("type");
                            int sortby = json.getInt("sortby");
                            if (!json.isNull("target")) {
                                rank.setRemark(json.getString("target"));
                            }
                            rank.onDateChanged(farmId);
                            rank.setId(side);
                            rank.setTitle(name);
                            rank.setContent(avatar);
                            rank.setType(type);
                            rank.onStatusChanged(sortby);
                            summaries.add(rank);
                        }

                        // The container is filled only after all three loops finish, so a parse
                        // error in any array leaves the view without even a partial menu.
                        container.setEntries(entries);
                        container.setItems(items);
                        container.setSummaries(summaries);

                        view.onProfileLoaded(code, msg, container);


                    } else {
                        view.onError(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadFarmRobotInfo(Context context, Map<?, ?> params) {
        // Fetches detail that arrives in one of two shapes, a single data object or an extra
        // array, and reports an OrderBean through onOrderLoaded.
        model.fetchDetail(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    // Created before the code check, so a non-zero code still delivers an
                    // OrderBean with neither detail nor items.
                    OrderBean target = new OrderBean();
                    if (code == 0) {
                        //单文档
                        if (root.isNull("extra")) {
                            OrderBean.OrderDetailBean info = new OrderBean.OrderDetailBean();
                            JSONObject data = root.getJSONObject("data");
                            String mfId = data.getString("mfId");
                            String title = data.getString("farmId");
                            int level = data.getInt("level");
                            int count = data.getInt("aliment");
                            int index = data.getInt("alimentNow");
                            // aliment goes to setQuantity, alimentNow to setPrice and alimentNext
                            // to setDiscount; level goes to setStatus, and mfId becomes the order
                            // number.
                            int weight = data.getInt("alimentNext");
                            String subtitle = data.getString("name");
                            String hint = data.getString("levelName");
                            String content = data.getString("avatar");
                            // reap is optional and is passed to onTagReceived only when present;
                            // amount and unit, which follow it, are required.
                            if (!data.isNull("reap")) {
                                info.onTagReceived(data.getString("reap"));
                            }
                            int amount = data.getInt("amount");
                            String unit = data.getString("unit");
                            String remark = data.getString("under");
                            info.setOrderNo(mfId);
                            info.setRemark(remark);
                            info.setBuyer(title);
                            info.setStatus(level);
                            info.setQuantity(count);
                            info.setPrice(index);
                            info.setDiscount(weight);
                            info.onDebitReceived(subtitle);
                            info.onCreditReceived(hint);
                            info.setCreateTime(content);
                            info.onTypeReceived(amount);
                            info.onSourceReceived(unit);
                            target.setDetail(info);
                        }
                        //多文档
                        if (root.isNull("data")) {
                            // Reached only when data is absent or JSON null. If both data and
                            // extra are present, neither branch runs and the bean arrives empty.
                            // Detail and items therefore never both arrive in one bean.
                            JSONArray data = root.getJSONArray("extra");
                            ArrayList<OrderBean.ExtraBean> items = new ArrayList<>();

                            for (int i = 0; i < data.length(); i++) {
                                OrderBean.ExtraBean detail = new OrderBean.ExtraBean();
                                JSONObject json = data.getJSONObject(i);
                                String name = json.getString("name");
                                String title = json.getString("farmId");
                                String hint = json.getString("avatar");
                                // reap and remark are optional for each element; every other field
                                // is required, and a missing one aborts the whole response.
                                if (!json.isNull("reap")) {
                                    detail.setReap(json.getString("reap"));
                                }
                                int wareId = json.getInt("wareId");
                                String unit = json.getString("unit");
                                int count = json.getInt("level");
                                // In this array shape, the bean members keep the JSON names, for
                                // example state to setState and level to setLevel, unlike the
                                // single-object mapping above.
                                int index = json.getInt("state");
                                String subtitle = json.getString("wareName");
                                String content = json.getString("wareAvatar");
                                if (!json.isNull("remark")) {
                                    detail.setRemark(json.getString("remark"));
                                }
                                detail.setFarmId(title);
                                detail.setName(name);
                                detail.setAvatar(hint);
                                detail.setWareId(wareId);
                                detail.setUnit(unit);
                                detail.setLevel(count);
                                detail.setState(index);
                                detail.setWareName(subtitle);
                                detail.setWareAvatar(content);
                                items.add(detail);
                            }
                            target.setItems(items);
                        }
                    }
                    view.onOrderLoaded(code, msg, target);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadRaffle(Context context, Map<?, ?> params) {
        // Loads raffle configuration into a CategoryBean, with its prize rules and an optional amt
        // tag, and reports it through onAccountLoaded.
        model.raffleInfo(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {

                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    new ArrayList<>();
                    // Created before the code check; a non-zero code delivers this bean with
                    // nothing set.
                    CategoryBean wheel = new CategoryBean();

                    if (code == 0) {
                        JSONObject data = root.getJSONObject("data");
                        // The bean member names differ from the server fields: farmId goes to
                        // setName, name through onNoteChanged, avatar through onHintChanged,
                        // dayMax to setLevel, startConst through onColorChanged, incrCost to
                        // setPosition, maxRatio through onRankChanged, amtId through
                        // onSizeChanged, dayCount to setTotal and nextCost to setStock.
                        int id = data.getInt("raffleId");
                        String name = data.getString("farmId");
                        String note = data.getString("name");
                        String hint = data.getString("avatar");
                        int level = data.getInt("dayMax");
                        int color = data.getInt("startConst");
                        int position = data.getInt("incrCost");
                        int rank = data.getInt("maxRatio");
                        int size = data.getInt("amtId");
                        int total = data.getInt("dayCount");
                        int stock = data.getInt("nextCost");
                        wheel.setId(id);
                        wheel.setName(name);
                        wheel.onNoteChanged(note);
                        wheel.setStock(stock);
                        wheel.onHintChanged(hint);
                        wheel.setLevel(level);
                        wheel.onColorChanged(color);
                        wheel.setPosition(position);
                        wheel.onRankChanged(rank);
                        wheel.onSizeChanged(size);
                        wheel.setTotal(total);
                        //rules
                        JSONArray rules = data.getJSONArray("rules");
                        // The rules array is required, and each element becomes one CategoryItem
                        // in server order.
                        ArrayList<CategoryBean.CategoryItem> items = new ArrayList<>();
                        for (int i = 0; i < rules.length(); i++) {
                            CategoryBean.CategoryItem position1 = new CategoryBean.CategoryItem();
                            JSONObject item = rules.getJSONObject(i);
                            // giftNo goes through onDiscountChanged, name to setCode, avatar to
                            // setLabel, giftType through onStockChanged, amount through
                            // onPriceChanged, eachCount through onWeightChanged and maxStore
                            // through onLimitChanged.
                            int discount = item.getInt("giftNo");
                            String code1 = item.getString("name");
                            String label = item.getString("avatar");
                            int stock1 = item.getInt("giftType");
                            int price = item.getInt("amount");
                            int weight = item.getInt("eachCount");
                            int limit = item.getInt("maxStore");
                            // nowStore is optional; when it is absent or null, onRankChanged is
                            // not called for that item.
                            if (!item.isNull("nowStore")) {
                                position1.onRankChanged(item.getInt("nowStore"));
                            }
                            position1.onDiscountChanged(discount);
                            position1.setCode(code1);
                            position1.setLabel(label);
                            position1.onStockChanged(stock1);
                            position1.onPriceChanged(price);
                            position1.onWeightChanged(weight);
                            position1.onLimitChanged(limit);
                            items.add(position1);
                        }
                        wheel.setItems(items);
                        //amt
                        if (!data.isNull("amt")) {
                            // When amt is present, both unit and name are required here, unlike
                            // the task list, which falls back to "g" for a missing unit; name
                            // becomes the label and unit the code.
                            CategoryBean.CategoryTag tag = new CategoryBean.CategoryTag();
                            JSONObject amt = data.getJSONObject("amt");
                            String unit = amt.getString("unit");
                            tag.setLabel(amt.getString("name"));
                            tag.setCode(unit);
                            wheel.setTag(tag);
                        }
                    }
                    view.onAccountLoaded(code, msg, wheel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadAlimentInfo(Context context, Map<?, ?> params) {
        // Reads an aliment count into a CountBean and reports it through onDetailLoaded for every
        // code.
        model.rewardSide(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");
                    CountBean feed = new CountBean();

                    // Only code 0 reads data.aliment into the bean; any other code, 6 included,
                    // delivers the bean with no value set, together with the code and msg.
                    if (code == 0 || code == 6) {
                       if(code == 0){
                           JSONObject data = root.getJSONObject("data");
                           feed.setValue(data.getInt("aliment"));
                       }
                    }

                    view.onDetailLoaded(code, msg, feed);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadDailyRewards(Context context, Map<?, ?> params) {
        // Loads reward entries through signRewards into DailyReward objects and reports them
        // through onNoticesLoaded; a non-zero code goes to onError instead.
        model.signRewards(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    return;
                }

                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");

                    if (code == 0) {
                        JSONArray data = root.getJSONArray("data");
                        ArrayList<DailyReward> items = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            DailyReward notice = new DailyReward();
                            JSONObject json = data.getJSONObject(i);
                            String farmId = json.getString("farmId");
                            // All eight fields are required and map onto setters of the same name;
                            // amtId is held in a local named type on the way to setAmtId.
                            int dayIndex = json.getInt("dayIndex");
                            int type = json.getInt("amtId");
                            int amount = json.getInt("amount");
                            int attach = json.getInt("attach");
                            String unit = json.getString("unit");
                            String title = json.getString("name");
                            String content = json.getString("icon");
                            notice.setFarmId(farmId);
                            notice.setDayIndex(dayIndex);
                            notice.setAmtId(type);
                            notice.setAmount(amount);
                            notice.setAttach(attach);
                            notice.setUnit(unit);
                            notice.setName(title);
                            notice.setIcon(content);
                            items.add(notice);
                        }
                        view.onNoticesLoaded(code, msg, items);
                    } else {
                        view.onError(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                view.onError(msg);
            }
        });
    }

    public void query(Context context, Map<?, ?> params) {
        // Loads a list of TypeBean entries and reports it through view.query; a non-zero code goes
        // to onError instead.
        model.query(context, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (s.isEmpty()) {
                    return;
                }

                try {
                    JSONObject root = new JSONObject(s);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");

                    if (code == 0) {
                        ArrayList<TypeBean> items = new ArrayList<>();
                        JSONArray data = root.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject json = data.getJSONObject(i);
                            TypeBean type = new TypeBean();
                            String farmId = json.getString("farmId");
                            String feed = json.getString("type");
                            String title = json.getString("name");
                            String hint = json.getString("avatar");
                            // reap and once are optional and are set through onNoteChanged and
                            // onScoreChanged only when present; every other field is required.
                            if (!json.isNull("reap")) {
                                type.onNoteChanged(json.getString("reap"));
                            }
                            String unit = json.getString("unit");
                            int amount = json.getInt("amount");
                            if (!json.isNull("once")) {
                                type.onScoreChanged(json.getInt("once"));
                            }
                            // scope is read as a boolean and stored through onEnabledChanged; a
                            // value that cannot be read as a boolean throws and discards the whole
                            // list.
                            boolean equipped = json.getBoolean("scope");
                            int level = json.getInt("level");
                            int order = json.getInt("state");
                            // farmId goes through onHintChanged, type to setType, name through
                            // onTitleChanged, avatar through onLabelChanged, unit through
                            // onTagChanged, amount through onIndexChanged, level through
                            // onWeightChanged and state through onOrderChanged.
                            type.onHintChanged(farmId);
                            type.setType(feed);
                            type.onTitleChanged(title);
                            type.onLabelChanged(hint);
                            type.onTagChanged(unit);
                            type.onIndexChanged(amount);
                            type.onEnabledChanged(equipped);
                            type.onWeightChanged(level);
                            type.onOrderChanged(order);
                            items.add(type);
                        }
                        view.query(code, msg, items);
                    } else {
                        view.onError(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                view.onError(s);
            }
        });
    }

}
