/*
 * Gives SportStatisticsBean rows, keyed by Long, the shared manager behaviour with no queries of
 * its own.
 */
package com.lanremex.database.manager.benmanager;

import com.lanremex.database.bean.SportStatisticsBean;

import org.greenrobot.greendao.AbstractDao;

public class SportStatisticsManager extends BaseBeanManager<SportStatisticsBean, Long> {

    public SportStatisticsManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

}
