/*
 * Concrete Room database whose invalidation tracker watches only the recent_searches table and
 * whose open step goes through RecentSearchOpenDelegate. The map built in A0A lists
 * RecentSearchDao with an empty list of classes.
 */
package com.facebook.messaging.search.cache.room;

import androidx.room.InvalidationTracker;
import X._58O;

import app.messaging.CollectionFactory;
import app.messaging.RecentSearchDao;
import app.messaging.RecentSearchOpenDelegate;
import app.messaging.RectFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecentSearchDatabase_Impl extends RecentSearchDatabase {
    /**
     * Declared volatile so a DAO assigned on one thread is visible to readers on other threads.
     */
    public volatile RecentSearchDao _recentSearchDao;

    public RecentSearchDatabase_Impl() {
        super(0);
    }

    @Override // X._38T
    public final InvalidationTracker A03() {
        return new InvalidationTracker(this, RectFactory.newHashMap(0), RectFactory.newHashMap(0), new String[]{"recent_searches"});
    }

    @Override // X._38T
    public final _58O A04() {
        return new RecentSearchOpenDelegate(this);
    }

    @Override // X._38T
    public final List A08() {
        return CollectionFactory.newList();
    }

    @Override // X._38T
    public final Set A0C() {
        return CollectionFactory.newSet();
    }

    @Override // X._38T
    public final Map A0A() {
        Map<Class<?>, List<Class<?>>> map = CollectionFactory.newMap();
        map.put(RecentSearchDao.class, Collections.emptyList());
        return map;
    }
}
