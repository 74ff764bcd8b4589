/*
 * Supplies the database with its parts: an invalidation tracker over five named tables with no
 * shadow or view tables, an open helper, an empty auto-migration list, an empty migration spec
 * set, a DAO type map and one lazily built DAO. Every factory method builds a new object on each
 * call; only getDao keeps and reuses its result.
 */
package com.meta.mdcore.persistence.database;

import app.messaging.InvalidationState;
import app.messaging.MDCoreDao_Impl;
import app.messaging.MDCoreOpenHelper;
import app.messaging.OpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MDCoreDatabase_Impl extends MDCoreDatabase {

    /**
     * Volatile so that a DAO written inside the lock in getDao is seen by threads that read the
     * field without taking the lock.
     */
    public volatile MDCoreDao dao;

    public MDCoreDatabase_Impl() {
        super(0);
    }

    @Override
    public InvalidationState createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        final String[] _tableNames = {"mdcore_messages", "mdcore_threads", "mdcore_authoritative_store_info", "mdcore_authoritative_store_pagination_cursors", "mdcore_message_list_pagination_cursors"};
        return new InvalidationState(this, _shadowTablesMap, _viewTables, _tableNames);
    }

    @Override
    public OpenHelper createOpenHelper() {
        return new MDCoreOpenHelper(this);
    }

    @Override
    public List createAutoMigrations() {
        final List _migrations = new ArrayList();
        return _migrations;
    }

    @Override
    public Map getDaoTypeMapping() {
        final Map result = new HashMap();
        result.put(MDCoreDao.class, Collections.EMPTY_LIST);
        return result;
    }

    @Override
    public Set getAutoMigrationSpecs() {
        final Set _specs = new HashSet();
        return _specs;
    }

    @Override
    public MDCoreDao getDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
        // second null check inside the lock stops two threads that both saw null from each
        // building a DAO.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new MDCoreDao_Impl(this);
                }
                return dao;
            }
        }
    }
}
