/*
 * Pairs a TimingHelper with long start and end values.
 */
package app.messaging;

public final class TimeHelper {
    public TimingHelper helper;
    public long start;
    public long end;
}
