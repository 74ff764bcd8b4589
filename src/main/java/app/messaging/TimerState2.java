package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Timer state. The no-argument constructor sets callback to UptimeMillisGetter.INSTANCE, then a
 * volatile write orders that store; the int constructor leaves callback null.
 */
public final class TimerState2 {
    public Function0 callback;
    public boolean running;

    public Long durationMs;

    public TimerState2() {
        UptimeMillisGetter uptimeMillisGetter = UptimeMillisGetter.INSTANCE;
        this.callback = uptimeMillisGetter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TimerState2(int i) {
    }
}
