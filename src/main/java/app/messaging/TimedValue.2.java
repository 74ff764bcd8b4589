package app.messaging;

import redex.$StoreFenceHelper;

public final class TimedValue {
    public static final TimedValue DEFAULT;
    public long timestamp;
    public StateHolder state;

    static {
        TimedValue timedValue = new TimedValue();
        timedValue.timestamp = -9223372036854775807L;
        timedValue.state = new StateHolder();
        // Orders the field stores before publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = timedValue;
    }
}
