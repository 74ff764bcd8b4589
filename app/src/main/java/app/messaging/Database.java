/*
 * The app's Room databases, under the name their DAOs and statements hold them by (WorkNameDao,
 * BoundStatement): Room's RoomDatabase, which each generated database extends.
 */
package app.messaging;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
