/*
 * Wraps one greenDAO DAO and forwards each save, update, delete and load to it, one call each.
 */
package com.lanremex.database.manager.benmanager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 数据表的通用增删改查
 */
public class BaseBeanManager<T, K> {

    private AbstractDao<T, K> mDao;

    /**
     * The DAO must be for entity T with key K; because the parameter type is raw, the compiler
     * does not check this.
     */
    public BaseBeanManager(AbstractDao dao) {
        mDao = dao;
    }

    /**
     * 插入或替换（按主键），返回行id
     */
    public long saveOrUpdate(T entity) {
        // A null key gives a new row; an existing key replaces that row as a whole rather than
        // merging fields.
        return mDao.insertOrReplace(entity);
    }

    public void update(T entity) {
        mDao.update(entity);
    }

    public void update(List<T> list) {
        // The InTx variants run in one transaction, so a failure leaves none of the list changed.
        mDao.updateInTx(list);
    }

    public void delete(List<T> list) {
        mDao.deleteInTx(list);
    }

    public void deleteByKey(K key) {
        mDao.deleteByKey(key);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public T queryByKey(K key) {
        return mDao.load(key);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}
