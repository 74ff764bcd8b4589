/*
 * Builds one shared DEFAULT instance in the static block, with the timestamp one above
 * Long.MIN_VALUE and an empty StateHolder, both set before DEFAULT is assigned.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TimedValue5 {
    public static final TimedValue5 DEFAULT;
    public long timestamp;
    public StateHolder state;

    static {
        TimedValue5 timedValue = new TimedValue5();
        timedValue.timestamp = -9223372036854775807L;
        timedValue.state = new StateHolder() {};
        // Orders the field stores before publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = timedValue;
    }
}
