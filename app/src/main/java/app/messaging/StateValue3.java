/*
 * Three shared presets pairing a LazyMode priority with a delay: DEFAULT uses FIRST, FAST uses
 * SECOND and SLOW uses FOURTH, all with delay Long.MIN_VALUE + 1.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StateValue3 {
    public static final StateValue3 DEFAULT;
    public static final StateValue3 FAST;
    public static final StateValue3 SLOW;
    public long delayMs;
    public Integer priority;

    static {
        StateValue3 stateValue3 = new StateValue3();
        stateValue3.priority = LazyMode.FIRST;
        stateValue3.delayMs = -9223372036854775807L;
        // The volatile write orders each preset's field stores before the preset is published to
        // its static field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = stateValue3;
        StateValue3 stateValue32 = new StateValue3();
        stateValue32.priority = LazyMode.SECOND;
        stateValue32.delayMs = -9223372036854775807L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FAST = stateValue32;
        StateValue3 stateValue33 = new StateValue3();
        stateValue33.priority = LazyMode.FOURTH;
        stateValue33.delayMs = -9223372036854775807L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SLOW = stateValue33;
    }
}
