/*
 * Stores and reads the user record in a local Realm database, opened once per helper and reused by
 * every method. Writes go through explicit transactions, while reads return detached copies.
 */
package com.ixrirel.qbag.model.db;

import android.content.Context;

import com.ixrirel.qbag.model.bean.UserBean;
import com.ixrirel.qbag.util.DebugLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmHelper {
    private Realm mRealm;

    private static final String DB_NAME = "wine";

    public RealmHelper(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Any schema change without a migration deletes the whole database file, so the stored
        // user is lost rather than migrated.
        builder.deleteRealmIfMigrationNeeded();
        builder.name(DB_NAME);
        builder.schemaVersion(0);
        // A Realm instance is bound to the thread that opens it, so this helper must be used on
        // the thread that constructed it.
        mRealm = Realm.getInstance(builder.build());
    }


    public void addUser(UserBean userInfo) {
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(userInfo);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    public UserBean getUserBean() {
        UserBean result = mRealm.where(UserBean.class).findFirst();

        RealmResults<UserBean> userBeanRealmResults = mRealm.where(UserBean.class).findAll();

        // Only the count is logged so stored passwords never reach the log
        DebugLog.logDebug("UserBean:getUserBean---" + userBeanRealmResults.size());


        if (result == null) {
            return null;
        }
        // copyFromRealm returns an unmanaged copy that the caller can keep using after the Realm
        // is closed.
        return mRealm.copyFromRealm(result);
    }

    public void updateUserBean(String mobile, String password, int pwdlen) {
        mRealm.beginTransaction();
        RealmQuery<UserBean> userBeanRealmQuery = mRealm.where(UserBean.class);
        // Matches on the mobile field; when no stored user has that number nothing is changed, but
        // the transaction is still committed.
        userBeanRealmQuery.equalTo("mobile", mobile);
        UserBean result= userBeanRealmQuery.findFirst();

        if (result != null) {
            result.setPassword(password);
            result.setPwdLen(pwdlen);
            mRealm.copyToRealmOrUpdate(result);
        }
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }
}
