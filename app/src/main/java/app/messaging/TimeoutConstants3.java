/*
 * Holds five seconds expressed in milliseconds, 5000, computed once through TimeUnit.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants3 {
    public static final long fiveSecondsMillis =
            TimeUnit.SECONDS.toMillis(5L);
}
