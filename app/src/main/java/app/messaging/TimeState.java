/*
 * Holds a start and end time; one shared preset, DEFAULT, has both set to the same value.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TimeState {
    public static final TimeState DEFAULT;
    public long endMs;
    public long startMs;

    static {
        TimeState timeState = new TimeState();
        // Long.MIN_VALUE + 1
        timeState.startMs = -9223372036854775807L;
        // endMs gets the same value as startMs.
        timeState.endMs = -9223372036854775807L;
        // Orders the field stores before DEFAULT is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = timeState;
    }
}
