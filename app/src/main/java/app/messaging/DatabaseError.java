/*
 * Database failure kinds, each with a fixed int code in value, running from 100 to 104.
 */
package app.messaging;

public enum DatabaseError {
    DATABASE_INVALID(100),
    DATABASE_ID_READ_FAILURE(101),
    OLDEST_AND_LATEST_SEQUENCE_ID_READ_FAILURE(102),
    OCCAM_THREAD_FBID_BACKFILL_FAILURE(103),
    CANCELLED_BY_STOP_SYNC(104);

    public final int value;

    DatabaseError(int val) {
        this.value = val;
    }

}
