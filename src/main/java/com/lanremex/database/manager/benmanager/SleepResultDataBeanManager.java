/*
 * Reads and deletes sleep-result rows in greenDAO, keyed by user id, date string and device mac,
 * where one date may hold several rows told apart by start and end time. Each method checks its
 * string arguments for emptiness first, returning null or returning early, then runs one query
 * built from the inherited queryBuilder().
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.SleepResultDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SleepResultDataBeanManager extends BaseBeanManager<SleepResultDataBean, Long> {
    public SleepResultDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Returns a list rather than a single row, since several results can share a user, date and
     * mac.
     */
    public List<SleepResultDataBean> queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(date),
                SleepResultDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

    /**
     * The date is matched anywhere inside the stored Date through %date%; wildcard characters in
     * the argument are not escaped.
     */
    public List<SleepResultDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.like("%" + date + "%"),
                SleepResultDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }


    /**
     * Matches one exact sleep segment by adding startTime and endTime to the three keys; null
     * means no such segment, and unique() throws if duplicates exist.
     */
    public SleepResultDataBean queryDataExist(String userId, String date, String mac, int startTime, int endTime) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(date),
                SleepResultDataBeanDao.Properties.Mac.eq(mac),
                SleepResultDataBeanDao.Properties.StartTime.eq(startTime),
                SleepResultDataBeanDao.Properties.EndTime.eq(endTime))
                .unique();
    }

    /**
     * Removes all of the user's rows dated startDate, whatever the device or times.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(startDate))
                .list());
    }


    /**
     * Rows of this user and mac with StorageType 2 whose IsUpdate flag is still false.
     */
    public List<SleepResultDataBean> queryNotUpload(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Mac.eq(mac),
                SleepResultDataBeanDao.Properties.StorageType.eq(2),
                SleepResultDataBeanDao.Properties.IsUpdate.eq(false))
                .list();
    }
}
