/*
 * Describes a start-to-end id range with its reader, its writer and a nullable retry count.
 */
package app.messaging;

public final class ReadWriteRange {
    public long endId;
    public SelectiveSyncRemediator reader;
    public long startId;
    public RangeWriter writer;
    public Integer retries;
}
