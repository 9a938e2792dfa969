/*
 * Reads and deletes heart-rate rows stored with greenDAO, keyed by user id, date string and device
 * mac. Each method rejects empty arguments first, returning null for reads or returning early for
 * the delete, then issues one query from the inherited queryBuilder(). Date filters act on the
 * stored text.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.HeartRateDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class HeartRateDataBeanManager extends BaseBeanManager<HeartRateDataBean, Long> {
    public HeartRateDataBeanManager(AbstractDao dao) {
        super(dao);
    }


    /**
     * Exact match on user, date and mac; null when absent, and an exception from unique() if
     * several rows match.
     */
    public HeartRateDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.eq(date),
                HeartRateDataBeanDao.Properties.Mac.eq(mac))
                .unique();
    }


    /**
     * Inclusive string range on Date, results ordered oldest first; correct only where date
     * strings sort in calendar order.
     */
    public List<HeartRateDataBean> queryBetweenDate(String userId, String startDate, String endDate, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.between(startDate, endDate),
                HeartRateDataBeanDao.Properties.Mac.eq(mac))
                .orderAsc(HeartRateDataBeanDao.Properties.Date)
                .list();
    }

    /**
     * Matches any Date containing the given text, since it is wrapped in %; unescaped % or _ in
     * date widen the match.
     */
    public List<HeartRateDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.like("%" + date + "%"),
                HeartRateDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

    /**
     * Deletes all of the user's rows for that exact date across every mac.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.eq(startDate))
                .list());
    }

    /**
     * Rows of the user and device with IsUpdate false and StorageType equal to 2.
     */
    public List<HeartRateDataBean> queryNotUpload(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.IsUpdate.eq(false),
                HeartRateDataBeanDao.Properties.StorageType.eq(2),
                HeartRateDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

}
