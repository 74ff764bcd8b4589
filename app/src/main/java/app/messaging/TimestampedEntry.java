package app.messaging;

/**
 * An entry that LongEntryHolder keeps with its time.
 */
public final class TimestampedEntry {
}
