/*
 * The sync delta of a thread's groups sync status (DeltaUnion field 47): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class GroupsSyncStatusDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String groupsSyncStatus;
}
