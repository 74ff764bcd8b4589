/*
 * The sync delta of a thread's private group link (DeltaUnion field 30): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class PrivateGroupLinkDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public String privateGroupLink;
}
