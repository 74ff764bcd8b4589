/*
 * Declares an abstract Room database base class whose two constructors both do nothing.
 */
package com.facebook.xapp.messaging.modularsync.database.supplemental.room;

import androidx.room.RoomDatabase;

public abstract class MDCoreSupplementalDatabase extends RoomDatabase {
    public MDCoreSupplementalDatabase() {}

    public MDCoreSupplementalDatabase(int i) {}
}
