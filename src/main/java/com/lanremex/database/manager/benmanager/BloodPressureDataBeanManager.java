/*
 * Reads and deletes blood-pressure rows stored with greenDAO, keyed by user id, date string and
 * device mac. Each method returns null (or, for the delete, returns early) when a required
 * argument is empty, then runs a single query built from the inherited queryBuilder(). Because
 * dates are strings, the range and fuzzy lookups rely on their text ordering and content rather
 * than on date arithmetic.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.BloodPressureDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodPressureDataBeanManager extends BaseBeanManager<BloodPressureDataBean, Long> {
    public BloodPressureDataBeanManager(AbstractDao dao) {
        super(dao);
    }


    /**
     * Single-row lookup; null when absent, and unique() throws if more than one row has the same
     * user, date and mac.
     */
    public BloodPressureDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.eq(date),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac))
                .unique();
    }


    /**
     * Inclusive text range on Date, sorted ascending; for example a start equal to the end returns
     * just that day's rows.
     */
    public List<BloodPressureDataBean> queryBetweenDate(String userId, String startDate, String endDate, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.between(startDate, endDate),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac))
                .orderAsc(BloodPressureDataBeanDao.Properties.Date)
                .list();
    }

    /**
     * Ignores dates entirely and lists the user's rows for this device, latest date first.
     */
    public List<BloodPressureDataBean> queryBetweenDate(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac))
                .orderDesc(BloodPressureDataBeanDao.Properties.Date)
                .list();
    }

    /**
     * Substring match on Date via %date%; a shorter date fragment widens the match, and wildcard
     * characters in date are not escaped.
     */
    public List<BloodPressureDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.like("%" + date + "%"),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

    /**
     * Deletes every row for the user on this exact date regardless of device.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.eq(startDate))
                .list());
    }

    /**
     * Selects rows for the user and mac whose IsUpdate is false and StorageType is 2.
     */
    public List<BloodPressureDataBean> queryNotUpload(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.IsUpdate.eq(false),
                BloodPressureDataBeanDao.Properties.StorageType.eq(2),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

}
