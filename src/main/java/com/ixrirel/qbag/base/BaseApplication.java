/*
 * Keeps an in-memory list of activities so they can be finished together. addActivity and
 * removeActivity maintain the list, and the finish methods walk it: one finishes every entry,
 * while the others spare login or main screens.
 */
package com.ixrirel.qbag.base;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.ixrirel.qbag.ui.activity.ActMain;
import com.ixrirel.qbag.ui.activity.ActWxLogin;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends MultiDexApplication {
    /**
     * Created lazily on the first add; until then removal and the finish methods do nothing.
     */
    private List<Activity> activities ;
    //Activity关闭时，删除Activity列表中的Activity对象
    public void removeActivity(Activity a){
        if(activities!=null)
            activities.remove(a);
    }
    @Override
    public void onCreate(){
        super.onCreate();
    }

    //向Activity列表中添加Activity对象
    public void addActivity(Activity a){
        if(activities==null) {
            activities = new ArrayList<>();
        }
        // There is no duplicate check, so an activity added twice appears twice, and each remove
        // call drops only one entry.
        activities.add(a);
    }
    //关闭Activity列表中的所有Activity
    public void finishAllActivities(){
        if(activities!=null){
            synchronized (activities){
                for(Activity activity : activities){
                    // Only requests finishing; the entry stays in the list until removeActivity is
                    // called for it.
                    activity.finish();
                }
            }
        }
    }

    public void finishAllExceptLogin(){
        if(activities!=null){
            if(activities==null)
                return;
            synchronized (activities) {
                for (Activity activity : activities) {
                    // Login screens stay open so the user can sign in again.
                    if(activity instanceof ActWxLogin)
                        continue;
                    activity.finish();
                }
            }
        }
    }

    public void finishAllExceptMain(){
        if(activities!=null){
            if(activities==null)
                return;
            synchronized (activities) {
                for (Activity activity : activities) {
                    // Main screen instances are kept while every other registered activity is
                    // finished.
                    if(activity instanceof ActMain)
                        continue;
                    activity.finish();
                }
            }
        }
    }
}
