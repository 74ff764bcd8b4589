/*
 * Holds one hour expressed in milliseconds, 3,600,000, computed once through TimeUnit.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public abstract class OneHourConstants {
    public static final long oneHourMillis = TimeUnit.HOURS.toMillis(1L);
}
