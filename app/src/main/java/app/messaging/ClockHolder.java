/*
 * Captures TimeUtils.now() once, when the class is first initialized.
 */
package app.messaging;

public abstract class ClockHolder {
    public static final long startNanos = TimeUtils.now();
}
