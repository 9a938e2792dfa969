/*
 * Queries sport records for a user in greenDAO, always restricted to rows with IsEnd true, so
 * records not flagged as ended never appear. Filters combine user id with a date, a date range, a
 * sport mode or the IsAdd flag. No method checks its arguments before querying, and only
 * queryLargestBurned sets an order.
 */
package com.lanremex.database.manager.benmanager;

import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SportDataManager extends BaseBeanManager<SportDataBean, Long> {
    public SportDataManager(AbstractDao dao) {
        super(dao);
    }

    public List<SportDataBean> queryAllEnd(String userId) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Substring match: date is wrapped in %, so a partial date returns every ended record whose
     * Date contains it.
     */
    public List<SportDataBean> queryByDate(String userId, String date) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.Date.like("%" + date + "%"),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Exact Date and exact SportMode, unlike fuzzyByDateAndMode which matches Date as a substring.
     */
    public List<SportDataBean> queryByDateAndMode(String userId, String date, int mode) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.Date.eq(date),
                        SportDataBeanDao.Properties.SportMode.eq(mode),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    public List<SportDataBean> queryAllByMode(String userId, int mode) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.SportMode.eq(mode),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Inclusive string range on Date for one mode; rows come back in database order, not by date.
     */
    public List<SportDataBean> queryModeBetweenDate(String userId, int mode, String startDate, String endDate) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.SportMode.eq(mode),
                        SportDataBeanDao.Properties.Date.between(startDate, endDate),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Same inclusive range as the overload above but across all sport modes.
     */
    public List<SportDataBean> queryModeBetweenDate(String userId, String startDate, String endDate) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.Date.between(startDate, endDate),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Sorts the mode's ended records by Calorie descending and keeps the first, so it returns the
     * highest-calorie record or null if none; with a tie, one of the tied rows is returned.
     */
    public SportDataBean queryLargestBurned(String userId, int mode) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.SportMode.eq(mode),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .orderDesc(SportDataBeanDao.Properties.Calorie)
                .limit(1)
                .unique();
    }

    /**
     * Combines a substring match on Date with an exact SportMode.
     */
    public List<SportDataBean> fuzzyByDateAndMode(String userId, String date, int mode) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.Date.like("%" + date + "%"),
                        SportDataBeanDao.Properties.SportMode.eq(mode),
                        SportDataBeanDao.Properties.IsEnd.eq(true))
                .list();
    }

    /**
     * Ended records of the user whose IsAdd is still false.
     */
    public List<SportDataBean> queryNotAdd(String userId) {
        return queryBuilder().where(SportDataBeanDao.Properties.UserId.eq(userId),
                        SportDataBeanDao.Properties.IsEnd.eq(true),
                        SportDataBeanDao.Properties.IsAdd.eq(false))
                .list();
    }

}
