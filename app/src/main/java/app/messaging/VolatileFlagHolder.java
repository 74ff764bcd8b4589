/*
 * Shares two static volatile flags, both false at first, whose writes are visible across threads.
 */
package app.messaging;

public abstract class VolatileFlagHolder {
    public static volatile boolean firstFlag;
    public static volatile boolean secondFlag;
}
