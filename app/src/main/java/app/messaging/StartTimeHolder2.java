/*
 * Records System.nanoTime at class load; the value only has meaning as a difference from later
 * nanoTime readings.
 */
package app.messaging;

public abstract class StartTimeHolder2 {
    public static final long nanoTime = System.nanoTime();
}
