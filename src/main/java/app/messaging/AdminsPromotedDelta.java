/*
 * The sync delta of participants promoted to admin, each with its admin type (DeltaUnion field
 * 61): the fields that DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class AdminsPromotedDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public List promotedAdmins;
}
