package com.facebook.messaging.search.cache.room;

import X._38T;

public abstract class RecentSearchDatabase extends _38T {
    public RecentSearchDatabase() {
    }

    /**
     * The int argument is unused; RecentSearchDatabase_Impl calls this overload with 0.
     */
    public RecentSearchDatabase(int i) {
    }
}
