/*
 * Queries step records in a greenDAO table by user and device mac: one day, an inclusive date
 * range, a substring date match, and rows not yet uploaded or updated. Query methods return null
 * on an empty key, otherwise a possibly empty list, so callers must handle both.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StepDataBeanManager extends BaseBeanManager<StepDataBean, Long> {

    public StepDataBeanManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

    /**
     * 根据日期查询数据
     */
    public StepDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }

        // unique() returns null if nothing matches and throws if several rows share this user,
        // date and mac.
        return queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.Date.eq(date), StepDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * 根据日期查询数据（区间）
     */
    public List<StepDataBean> queryBetweenDate(String userId, String startDate, String endDate, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(mac)) {
            return null;
        }

        // between is inclusive and compares dates as text, so the bounds must share the stored
        // format; results are ordered oldest first.
        return queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.Date.between(startDate, endDate), StepDataBeanDao.Properties.Mac.eq(mac))
                .orderAsc(StepDataBeanDao.Properties.Date).list();
    }

    /**
     * 模糊查询
     */
    public List<StepDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }

        // Wrapping date in % on both sides makes it a substring match, so a date of 10 becomes
        // %10% and matches any stored date containing 10 anywhere.
        return queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.Date.like("%" + date + "%"), StepDataBeanDao.Properties.Mac.eq(mac)).list();
    }

    /**
     * 未上传数据
     */
    public List<StepDataBean> queryNotUpload(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac)) {
            return null;
        }

        // Only rows with IsUpload false and StorageType 2 qualify; rows with other storage types
        // are never returned here, even when not uploaded.
        return queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.IsUpload.eq(false), StepDataBeanDao.Properties.StorageType.eq(2) ,StepDataBeanDao.Properties.Mac.eq(mac)).list();
    }

    /**
     * 未更新数据
     */
    public List<StepDataBean> queryNotUpdate(String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac)) {
            return null;
        }

        return queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.IsUpdate.eq(false), StepDataBeanDao.Properties.Mac.eq(mac)).list();
    }

    /**
     * 根据日期删除数据
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }

        // Matches user and date only, so records of that day from every mac are deleted.
        List<StepDataBean> list = queryBuilder().where(StepDataBeanDao.Properties.UserId.eq(userId),
                StepDataBeanDao.Properties.Date.eq(date)).list();
        delete(list);
    }
}
