/*
 * The sync delta of the Facebook group a thread is synced with (DeltaUnion field 48): the fields
 * that DeltaHandler's handler reads.
 */
package app.messaging;

public final class SyncedGroupDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public Long syncedFbGroupId;
}
