/*
 * The sync delta of a message saved or unsaved (DeltaUnion field 74): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class SavedMessageDelta implements ThriftStruct {
    public String messageId;
    public Boolean isSaved;
}
