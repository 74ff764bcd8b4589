/*
 * Abstract database base class that exposes two shared migration objects, built as
 * VersionedMigration with indices 0 and 1.
 */
package com.facebook.debug.plog.persistence;

import app.messaging.Database;
import common.Migration;
import common.VersionedMigration;

public abstract class PLogDatabase extends Database {
    public static final Migration MIGRATION_0 = new VersionedMigration(0);
    public static final Migration MIGRATION_1 = new VersionedMigration(1);

    public PLogDatabase() {}

    public PLogDatabase(int i) {}
}
