/*
 * Looks up the single step-history row stored for a user through the inherited greenDAO query
 * builder.
 */
package com.lanremex.database.manager.benmanager;

import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.bean.health.AllHistoryStepBeanDao;

import org.greenrobot.greendao.AbstractDao;

public class AllHistoryStepManager extends BaseBeanManager<AllHistoryStepBean, Long> {
    public AllHistoryStepManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * unique() returns null when the user has no row and throws if more than one row carries this
     * userId.
     */
    public AllHistoryStepBean query(String userId) {
        return queryBuilder().where(AllHistoryStepBeanDao.Properties.UserId.eq(userId))
                .unique();
    }

}
