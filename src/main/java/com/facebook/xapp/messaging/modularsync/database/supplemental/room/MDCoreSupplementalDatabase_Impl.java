/*
 * Concrete Room database: its invalidation tracker watches three merged-space tables, its open
 * helper wraps this instance, and it has no migrations, auto-migration specs or type converters.
 */
package com.facebook.xapp.messaging.modularsync.database.supplemental.room;

import app.messaging.CollectionUtils2;
import app.messaging.InvalidationState;
import app.MDCoreOpenHelper;
import app.MergedSpaceDao;
import app.OpenHelper;
import app.messaging.RectFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MDCoreSupplementalDatabase_Impl extends MDCoreSupplementalDatabase {
    /**
     * Volatile so that an assignment made on one thread is visible to the others.
     */
    public volatile MergedSpaceDao _mergedSpaceDao;

    public MDCoreSupplementalDatabase_Impl() {
        super(0);
    }

    @Override
    public InvalidationState createInvalidationTracker() {
        // Both maps start empty, so no shadow tables or view mappings are tracked, only the three
        // named tables.
        HashMap shadowTablesMap = RectFactory.createHashMap(0);
        HashMap viewTables = RectFactory.createHashMap(0);
        String[] tableNames = {"merged_space_anchor", "merged_space_anchor_position", "merged_space_run"};
        return new InvalidationState(this, shadowTablesMap, viewTables, tableNames);
    }

    @Override
    public OpenHelper createOpenHelper() {
        return new MDCoreOpenHelper(this);
    }

    @Override
    public List getMigrations() {
        return CollectionUtils2.emptyList();
    }

    @Override
    public Map getTypeConverters() {
        Map createMap = CollectionUtils2.createMap();
        // Maps the DAO class to an empty list, meaning it needs no type converters.
        createMap.put(MergedSpaceDao.class, Collections.emptyList());
        return createMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return CollectionUtils2.emptySet();
    }
}
