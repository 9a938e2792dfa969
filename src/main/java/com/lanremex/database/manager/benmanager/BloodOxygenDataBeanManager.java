/*
 * Reads and deletes blood-oxygen rows stored with greenDAO, each keyed by a user id, a date string
 * and a device mac. Every method first rejects empty arguments, returning null for reads and doing
 * nothing for the delete, so callers must null-check lists as well as single results. Each then
 * builds one query through the inherited queryBuilder(). Date filters compare the stored strings,
 * so range and pattern matches depend on how those strings are written.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.bean.health.BloodOxygenDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodOxygenDataBeanManager extends BaseBeanManager<BloodOxygenDataBean, Long> {
    public BloodOxygenDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Matches all three keys exactly; unique() gives null when nothing matches and throws if two
     * rows share the same user, date and mac.
     */
    public BloodOxygenDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Date.eq(date),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac))
                .unique();
    }


    /**
     * BETWEEN includes both ends and compares text, so the range follows calendar order only if
     * the date strings sort that way; results come oldest first.
     */
    public List<BloodOxygenDataBean> queryBetweenDate(String userId, String startDate, String endDate, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Date.between(startDate, endDate),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac))
                .orderAsc(BloodOxygenDataBeanDao.Properties.Date)
                .list();
    }

    /**
     * Takes no dates: returns every row of this user and device, newest date first.
     */
    public List<BloodOxygenDataBean> queryBetweenDate(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac))
                .orderDesc(BloodOxygenDataBeanDao.Properties.Date)
                .list();
    }

    /**
     * date is wrapped in % on both sides, so any stored date containing it matches, such as a
     * partial date selecting every day inside it; % or _ within date also act as wildcards.
     */
    public List<BloodOxygenDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Date.like("%" + date + "%"),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }

    /**
     * Removes all rows of the user on that exact date, from every device, since mac is not
     * filtered.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Date.eq(startDate))
                .list());
    }

    /**
     * Rows of this user and device still flagged IsUpdate false whose StorageType equals 2.
     */
    public List<BloodOxygenDataBean> queryNotUpload(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac))
            return null;
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.IsUpdate.eq(false),
                BloodOxygenDataBeanDao.Properties.StorageType.eq(2),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac))
                .list();
    }


}
