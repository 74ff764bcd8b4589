/*
 * The sync delta of the fbids of admins removed from a group (SyncDeltaUnion field 36): the fields
 * that DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class AdminsRemovedDelta implements ThriftStruct {
    public MessageMetadata5 messageMetadata;
    public List removedAdminFbIds;
}
