/*
 * Publishes one DEFAULT instance whose period and offset are set during class initialization; its
 * fields stay public and mutable, so any change reaches all readers.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Time constants
 */
public final class TimeConstants {
    public static final TimeConstants DEFAULT;

    static {
        TimeConstants constants = new TimeConstants();
        constants.period = 461168601842738790L;
        constants.offset = 3L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = constants;
    }

    public long period;
    public long offset;
}
