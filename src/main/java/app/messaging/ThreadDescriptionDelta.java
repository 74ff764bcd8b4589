/*
 * The sync delta of a thread's new description (DeltaUnion field 7): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class ThreadDescriptionDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String threadDescription;
}
