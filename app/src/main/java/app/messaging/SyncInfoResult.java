/*
 * The sync info of the native sequence manager as plain values: the sequence id and the id of the
 * database it belongs to.
 */
package app.messaging;

public final class SyncInfoResult {
    public long sequenceId;
    public String databaseId;
}
