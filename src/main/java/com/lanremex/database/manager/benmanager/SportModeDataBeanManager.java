/*
 * Looks up and deletes sport-mode records in a greenDAO table by user, date and device mac, using
 * the inherited query builder and delete helper. Deletion ignores mac, so it clears that day's
 * records from every device.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.SportModeDataBean;
import com.lanremex.database.bean.health.SportModeDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SportModeDataBeanManager extends BaseBeanManager<SportModeDataBean, Long> {

    public SportModeDataBeanManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

    /**
     * 根据日期查询数据
     */
    public SportModeDataBean queryByDate(String userId, String date, String mac) {
        // Empty or null keys return null instead of running an unfiltered query.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }

        // greenDAO's unique() returns null when no row matches and throws if several rows share
        // this user, date and mac.
        return queryBuilder().where(SportModeDataBeanDao.Properties.UserId.eq(userId),
                SportModeDataBeanDao.Properties.Date.eq(date), SportModeDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * 根据日期删除数据
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }

        List<SportModeDataBean> list = queryBuilder().where(SportModeDataBeanDao.Properties.UserId.eq(userId),
                SportModeDataBeanDao.Properties.Date.eq(date)).list();
        delete(list);
    }
}
