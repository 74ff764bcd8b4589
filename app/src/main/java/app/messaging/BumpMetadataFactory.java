/*
 * Static entry point that builds BumpMetadata from a read-state code, an optional parent thread id
 * and a timestamp.
 */
package app.messaging;

public abstract class BumpMetadataFactory {
    public static final BumpMetadata create(Integer readStateEffect, String parentThreadId, long timestampMs) {
        if (parentThreadId == null) {
            parentThreadId = null;
        }
        return new BumpMetadata(readStateEffect, parentThreadId, timestampMs);
    }
}
