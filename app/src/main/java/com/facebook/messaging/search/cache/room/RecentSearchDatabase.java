/*
 * Abstract Room database base type whose two constructors add nothing to RoomDatabase.
 */
package com.facebook.messaging.search.cache.room;

import androidx.room.RoomDatabase;

public abstract class RecentSearchDatabase extends RoomDatabase {
    public RecentSearchDatabase() {
    }

    public RecentSearchDatabase(int i) {
    }
}
