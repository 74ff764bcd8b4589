/*
 * Defines two shared preset results that pair a LazyMode id with a null timestamp: FIRST carries
 * LazyMode.FIRST and SECOND carries LazyMode.FIFTH.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class AvailabilityResult {
    public static final AvailabilityResult FIRST;
    public static final AvailabilityResult SECOND;
    public Integer id;
    public Long timestamp;

    static {
        AvailabilityResult availabilityResult = new AvailabilityResult();
        Integer num = LazyMode.FIRST;
        availabilityResult.id = num;
        availabilityResult.timestamp = null;
        // The volatile write orders the field stores before the instance is published through the
        // static field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FIRST = availabilityResult;
        AvailabilityResult availabilityResult2 = new AvailabilityResult();
        availabilityResult2.id = LazyMode.FIFTH;
        availabilityResult2.timestamp = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SECOND = availabilityResult2;
    }
}
