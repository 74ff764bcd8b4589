/*
 * Database implementation tied to the single table plog_config_overrides. It supplies an
 * invalidation tracker over that table, an open helper bound to this instance, an empty list of
 * automatic migrations and an empty set of migration specs. Its type-converter map holds one
 * entry, for ConfigOverridesDao.
 */
package com.facebook.debug.plog.persistence;

import common.ConfigOverridesDao;
import app.messaging.InvalidationState;
import common.OpenHelper;
import common.OpenHelperImpl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PLogDatabase_Impl extends PLogDatabase {
    /**
     * Volatile, so a DAO instance stored here by one thread is seen by the others.
     */
    public volatile ConfigOverridesDao configOverridesDao;

    public PLogDatabase_Impl() {
        super(0);
    }

    @Override
    public InvalidationState createInvalidationTracker() {
        // Both the shadow-table map and the view map are empty, so plog_config_overrides is the
        // only name handed to the tracker.
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        String[] tableNames = {"plog_config_overrides"};
        return new InvalidationState(this, shadowTablesMap, viewTables, tableNames);
    }

    @Override
    public OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public List getAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public Map getTypeConverters() {
        AbstractMap hashMap = new HashMap();
        // ConfigOverridesDao is registered with an empty converter list.
        hashMap.put(ConfigOverridesDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public Set getAutoMigrationSpecs() {
        return new HashSet();
    }
}
