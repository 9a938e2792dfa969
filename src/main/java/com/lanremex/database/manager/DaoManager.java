/*
 * Opens the app's database and keeps one session in a static field; getDaoSession returns null
 * until init has run.
 */
package com.lanremex.database.manager;

import android.content.Context;

import com.lanremex.database.bean.DaoMaster;
import com.lanremex.database.bean.DaoSession;

/**
 * 数据库初始化，持有 DaoSession
 */
public class DaoManager {

    private static final String DB_NAME = "dasfit.db";

    private static DaoSession daoSession;

    public static void init(Context context) {
        // A second call opens a new session and replaces the one held.
        daoSession = DaoMaster.newDevSession(context, DB_NAME);
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
