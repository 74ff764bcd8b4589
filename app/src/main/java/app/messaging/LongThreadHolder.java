/*
 * Pairs a long time, defaulting to 0, with a Thread reference.
 */
package app.messaging;

public final class LongThreadHolder {
    public long time;
    public Thread thread;
}
