/*
 * Pairs a Clock3 with a TimingRecord; construction sets neither field.
 */
package app.messaging;

public final class ClockTimingHolder {
    public Clock3 clock;
    public TimingRecord timing;
}
