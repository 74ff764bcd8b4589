/*
 * Links a thread to its assigned admin, holding the admin's id string and picture URI, and
 * serializes the three fields as a struct. write begins with validate, which rejects any null
 * field, so neither admin field can be written without the other. The output is thread key, then
 * id, then picture URI, then a stop marker. equals compares the fields in that same order and
 * stops at the first mismatch, and hashCode mixes the same three.
 */
package app.messaging;

import java.io.Serializable;

public final class AssignedAdmin implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    public static final FieldHeader ASSIGNED_ADMIN_ID_DESC = AlphaMath.createField("assignedAdminId", (byte) 11, (short) 2);
    /**
     * The third field is a string like the admin id, and validate treats it as just as required.
     */
    public static final FieldHeader ASSIGNED_ADMIN_PICTURE_URI_DESC = ProtocolUtil.thirdField("assignedAdminPictureUri", (byte) 11);
    public String assignedAdminId;
    public String assignedAdminPictureUri;
    public ThreadKeyContext threadKey;

    /**
     * Throws on the first null in id order. A struct with an id but no picture URI cannot be
     * written and fails on assignedAdminPictureUri.
     */
    public static void validate(AssignedAdmin assignedAdmin) {
        if (assignedAdmin.threadKey == null) {
            throw ProtocolException.missingThreadKey(assignedAdmin);
        } else if (assignedAdmin.assignedAdminId == null) {
            throw ProtocolException.missingRequiredField(assignedAdmin, "Required field 'assignedAdminId' was not present! Struct: ");
        } else if (assignedAdmin.assignedAdminPictureUri == null) {
            throw ProtocolException.missingRequiredField(assignedAdmin, "Required field 'assignedAdminPictureUri' was not present! Struct: ");
        }
    }

    @Override // ThriftStruct
    public String toPrettyString(int indent, boolean verbose) {
        return StructHelper.prettyPrint(this, indent, verbose);
    }

    @Override // ThriftStruct
    public void write(ProtocolBase tProtocol) {
        validate(this);
        tProtocol.writeStructBegin();
        if (this.threadKey != null) {
            tProtocol.writeFieldBegin(THREAD_KEY_DESC);
            this.threadKey.write(tProtocol);
        }
        if (this.assignedAdminId != null) {
            tProtocol.writeFieldBegin(ASSIGNED_ADMIN_ID_DESC);
            // The admin id is sent as a string. An empty id is not rejected, since validate checks
            // only for null.
            tProtocol.writeString(this.assignedAdminId);
        }
        if (this.assignedAdminPictureUri != null) {
            tProtocol.writeFieldBegin(ASSIGNED_ADMIN_PICTURE_URI_DESC);
            // The picture URI is written verbatim; nothing here checks its form.
            tProtocol.writeString(this.assignedAdminPictureUri);
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedAdmin)) {
            return false;
        }
        AssignedAdmin assignedAdmin = (AssignedAdmin) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(assignedAdmin.threadKey);
        ThreadKeyContext otherThreadKeyInfo = assignedAdmin.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean adminIdSet = CollectionUtils2.isSet(this.assignedAdminId);
            String adminId = this.assignedAdminId;
            boolean otherAdminIdSet = CollectionUtils2.isSet(assignedAdmin.assignedAdminId);
            String otherAdminId = assignedAdmin.assignedAdminId;
            if (StructHelper.fieldEquals(adminId, otherAdminId, adminIdSet, otherAdminIdSet)) {
                boolean pictureUriSet = CollectionUtils2.isSet(this.assignedAdminPictureUri);
                String pictureUri = this.assignedAdminPictureUri;
                boolean otherPictureUriSet = CollectionUtils2.isSet(assignedAdmin.assignedAdminPictureUri);
                String otherPictureUri = assignedAdmin.assignedAdminPictureUri;
                // Reached only when thread key and admin id already match; the picture URIs must
                // then also be equal for true.
                if (StructHelper.fieldEquals(pictureUri, otherPictureUri, pictureUriSet, otherPictureUriSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same three fields as equals, in the same order.
        return ProtocolUtil.hashOf(this.threadKey, this.assignedAdminId, this.assignedAdminPictureUri);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
