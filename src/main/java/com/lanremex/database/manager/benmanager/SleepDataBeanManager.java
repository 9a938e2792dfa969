/*
 * Looks up and deletes sleep rows in greenDAO keyed by user id, date string and device mac. Both
 * methods return early on empty arguments.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.SleepDataBean;
import com.lanremex.database.bean.health.SleepDataBeanDao;

import org.greenrobot.greendao.AbstractDao;

public class SleepDataBeanManager extends BaseBeanManager<SleepDataBean, Long> {
    public SleepDataBeanManager(AbstractDao dao) {
        super(dao);
    }


    /**
     * One row per user, date and mac is expected: unique() returns null for none and throws for
     * more than one.
     */
    public SleepDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(SleepDataBeanDao.Properties.UserId.eq(userId),
                SleepDataBeanDao.Properties.Date.eq(date),
                SleepDataBeanDao.Properties.Mac.eq(mac))
                .unique();
    }



    /**
     * Deletes every row for the user on that date from all devices.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(SleepDataBeanDao.Properties.UserId.eq(userId),
                SleepDataBeanDao.Properties.Date.eq(startDate))
                .list());
    }


}
