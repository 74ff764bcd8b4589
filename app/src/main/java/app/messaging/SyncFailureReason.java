/*
 * Reasons a sync can fail, each with an int code from 1 to 7 held in value.
 */
package app.messaging;

public enum SyncFailureReason {
    INITIAL_SEQUENCE_ID_IS_TOO_FAR_BEHIND(1),
    INITIAL_SEQUENCE_ID_IS_TOO_FAR_AHEAD(2),
    DESERIALIZATION_FAILURE(3),
    OCCAM_THREAD_FBID_RESOLUTION_FAILURE(4),
    PAYLOAD_UNAVAILABLE(5),
    DATABASE_ID_MISMATCH(6),
    FORCED_EXTERNALLY(7);

    public final int value;

    SyncFailureReason(int val) {
        this.value = val;
    }

}
