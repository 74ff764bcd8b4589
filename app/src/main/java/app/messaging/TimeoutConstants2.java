/*
 * Holds two minutes in milliseconds, 120000, stored as an int.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants2 {
    public static final int timeoutMillis = (int) TimeUnit.MINUTES.toMillis(2);
}
