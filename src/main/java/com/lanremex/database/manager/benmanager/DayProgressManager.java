/*
 * Keeps one progress value per user and date in greenDAO, offering lookups by user and date, a
 * full listing per user, a read-modify-write update and a delete. Date is compared as an exact
 * string throughout.
 */
package com.lanremex.database.manager.benmanager;

import android.text.TextUtils;

import com.lanremex.database.bean.health.DayProgressData;
import com.lanremex.database.bean.health.DayProgressDataDao;
import com.lanremex.database.manager.DataManagerFactory;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DayProgressManager extends BaseBeanManager<DayProgressData, Long> {

    public DayProgressManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * targetId only takes part in the empty check; the row is matched on userId and date, so this
     * returns the same result as queryDate for those values, and unique() throws if a user has two
     * rows for one date.
     */
    public DayProgressData queryByDate(String userId, String targetId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(targetId) || TextUtils.isEmpty(startDate))
            return null;
        return queryBuilder().where(DayProgressDataDao.Properties.UserId.eq(userId),
                DayProgressDataDao.Properties.Date.eq(startDate))
                .unique();
    }

    /**
     * Returns null for an empty userId, otherwise every row of the user in database order.
     */
    public List<DayProgressData> queryDataAll(String userId) {
        if (TextUtils.isEmpty(userId))
            return null;
        return queryBuilder()
                .where(DayProgressDataDao.Properties.UserId.eq(userId))
                .list();
    }

    public DayProgressData queryDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date))
            return null;
        return queryBuilder().where(DayProgressDataDao.Properties.UserId.eq(userId),
                DayProgressDataDao.Properties.Date.eq(date))
                .unique();
    }

    /**
     * Loads the row for user and date, sets progress only if it differs, then writes it through
     * the manager obtained from DataManagerFactory; the update is issued even when the value is
     * unchanged.
     */
    public void updateData(String userId, String date, int progress) {
        DayProgressData data = queryBuilder().where(DayProgressDataDao.Properties.UserId.eq(userId),
                DayProgressDataDao.Properties.Date.eq(date))
                .unique();
        if (data.getProgressValue() != progress) {
            data.setProgressValue(progress);
        }
        DataManagerFactory.getInstance().getDayProgressManager().update(data);
    }

    /**
     * Removes all rows of the user dated exactly startDate.
     */
    public void deleteByDate(String userId, String startDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate))
            return;
        delete(queryBuilder().where(DayProgressDataDao.Properties.UserId.eq(userId),
                DayProgressDataDao.Properties.Date.eq(startDate))
                .list());
    }


}
