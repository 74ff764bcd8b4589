/*
 * The sync delta of a thread's admin snippet text and the time it was set (DeltaUnion field 99):
 * the fields that DeltaHandler's handler reads.
 */
package app.messaging;

public final class AdminSnippetDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String snippetText;
    public String timestampMS;
}
