/*
 * What TimestampRecord2 gives (MainRecord.getTimestampInfo returns it): a timestamp, whether it is
 * set, and a pinned flag.
 */
package app.messaging;

public interface TimestampContract {
    long getTimestamp();
    boolean hasTimestamp();
    boolean isPinned();
}
