/*
 * The sync delta of admins added to a group (SyncDeltaUnion field 35): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class AdminsAddedDelta implements ThriftStruct {
    public MessageMetadata5 messageMetadata;
    public List addedAdmins;
}
