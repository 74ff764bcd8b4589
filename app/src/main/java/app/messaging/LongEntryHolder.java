/*
 * Pairs a long with a TimestampedEntry, zero and null by default.
 */
package app.messaging;

public final class LongEntryHolder {
    public long time;
    public TimestampedEntry entry;
}
