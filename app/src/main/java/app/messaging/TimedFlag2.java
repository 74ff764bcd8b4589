/*
 * A flag with a timestamp; the shared DEFAULT is inactive, with timestamp Long.MIN_VALUE + 1.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TimedFlag2 {
    public static final TimedFlag2 DEFAULT;
    public boolean active;
    public long timestamp;

    static {
        TimedFlag2 timedFlag2 = new TimedFlag2();
        timedFlag2.timestamp = -9223372036854775807L;
        timedFlag2.active = false;
        // Orders the field stores before DEFAULT is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = timedFlag2;
    }
}
