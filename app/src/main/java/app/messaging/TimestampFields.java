/*
 * A timestamp node (StoryFields2.getTimestampNode, read as TimestampNode5): its time, and whether
 * one is stored.
 */
package app.messaging;

public interface TimestampFields {
    long getTimestamp();

    boolean hasTimestamp();
}
