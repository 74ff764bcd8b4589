/*
 * Gives the whole minutes from dayStartSeconds to the seconds value derived from nowMillis, boxed
 * as an Integer.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MinutesSinceDayStartSupplier extends LambdaBase implements Function0 {
    public final long nowMillis;
    public final long dayStartSeconds;

    public MinutesSinceDayStartSupplier(long nowMillis, long dayStartSeconds) {
        super(0);
        this.nowMillis = nowMillis;
        this.dayStartSeconds = dayStartSeconds;
    }

    @Override
    public final Object invoke() {
        // Division truncates toward zero, so a 150-second gap gives 2.
        return (int) ((CoroutineErrors.toEpochSeconds(nowMillis) - dayStartSeconds) / 60L);
    }
}
