package com.facebook.xapp.messaging.modularsync.database.supplemental.room;

import app.Database;

public abstract class MDCoreSupplementalDatabase extends Database {
    public MDCoreSupplementalDatabase() {}

    /**
     * The int argument is ignored, so both constructors behave identically.
     */
    public MDCoreSupplementalDatabase(int i) {}
}
