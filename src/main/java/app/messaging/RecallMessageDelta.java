/*
 * The sync delta of a message recalled (unsent), with its tombstone (DeltaUnion field 67): the
 * fields that DeltaHandler's handler reads.
 */
package app.messaging;

public final class RecallMessageDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String messageID;
    public Long deletionTimestamp;
    public Boolean shouldHideTombstone;
    public String tombstoneText;
    public Boolean shouldRetainThreadIfEmpty;
}
