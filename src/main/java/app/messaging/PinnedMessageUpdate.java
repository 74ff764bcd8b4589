/*
 * Holds a pinned-message record: a thread key struct, a PinnedMessageData struct, a
 * PinnedMessageActionType enum and a Long actor ID, all required, and serializes them to a
 * ProtocolBase. write emits the four static headers and their values in declaration order, after
 * validate has checked every field. Both nested structs write themselves into the same oprot, and
 * the enum goes out as a 32-bit integer. equals compares the fields in write order and hashCode
 * combines the same four.
 */
package app.messaging;

import java.io.Serializable;

public final class PinnedMessageUpdate implements ThriftStruct, Serializable, Cloneable {
    /**
     * Unlike the other files, this header spells out field id 1 and its type code rather than
     * using ProtocolUtil.createStructField.
     */
    public static final FieldHeader threadKeyDesc = AlphaMath.createFieldHeader("threadKey", (byte) 12, (short) 1);
    public static final FieldHeader pinnedMessageDesc = ProtocolUtil.createFieldId2("pinnedMessage", (byte) 12);
    public static final FieldHeader pinnedMessageActionDesc = AlphaMath.createFieldHeader("pinnedMessageAction", (byte) 8, (short) 3);
    public static final FieldHeader actorFbidDesc = AlphaMath.createFieldHeader("actorFbid", (byte) 10, (short) 4);

    public ThreadKeyContext threadKey;

    public PinnedMessageData pinnedMessage;

    public PinnedMessageActionType pinnedMessageAction;

    public Long actorFbid;

    /**
     * Throws on the first null in declaration order; the threadKey case uses the overload without
     * a custom message, while the others name the missing field.
     */
    public static void validate(PinnedMessageUpdate struct) {
        if (struct.threadKey == null) {
            throw ProtocolException.requiredFieldMissing(struct);
        }
        if (struct.pinnedMessage == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'pinnedMessage' was not present! Struct: ");
        }
        if (struct.pinnedMessageAction == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'pinnedMessageAction' was not present! Struct: ");
        }
        if (struct.actorFbid == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'actorFbid' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Validating before writeStructBegin means a missing field throws with nothing written for
        // this struct.
        validate(this);
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(threadKeyDesc);
            this.threadKey.write(oprot);
        }
        if (this.pinnedMessage != null) {
            oprot.writeFieldBegin(pinnedMessageDesc);
            // PinnedMessageData writes its own nested struct into oprot right after its field
            // header.
            this.pinnedMessage.write(oprot);
        }
        if (this.pinnedMessageAction != null) {
            oprot.writeFieldBegin(pinnedMessageActionDesc);
            PinnedMessageActionType pinnedMessageActionType = this.pinnedMessageAction;
            // The action is sent as its value field, not its ordinal, so each constant's number
            // fixes its encoded form.
            oprot.writeI32(pinnedMessageActionType == null ? 0 : pinnedMessageActionType.value);
        }
        if (this.actorFbid != null) {
            oprot.writeFieldBegin(actorFbidDesc);
            AlphaMath.writeLongValue(oprot, this.actorFbid);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (that != null) {
            if (this == that) {
                return true;
            }
            if (that instanceof PinnedMessageUpdate) {
                PinnedMessageUpdate other = this;
                PinnedMessageUpdate other2 = (PinnedMessageUpdate) that;
                if (StructHelper.fieldEquals(other.threadKey, other2.threadKey, CollectionUtils2.isPresent(other.threadKey), CollectionUtils2.isPresent(other2.threadKey))) {
                    if (StructHelper.fieldEquals(other.pinnedMessage, other2.pinnedMessage, CollectionUtils2.isPresent(other.pinnedMessage), CollectionUtils2.isPresent(other2.pinnedMessage))) {
                        // The action enum is compared with the enum helper, third in the chain,
                        // only after both nested structs matched through objectsEqual.
                        if (StructHelper.fieldEquals(other.pinnedMessageAction, other2.pinnedMessageAction, CollectionUtils2.isPresent(other.pinnedMessageAction), CollectionUtils2.isPresent(other2.pinnedMessageAction))) {
                            if (StructHelper.fieldEquals(other.actorFbid, other2.actorFbid, CollectionUtils2.isPresent(other.actorFbid), CollectionUtils2.isPresent(other2.actorFbid))) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals checks, so equal objects give equal hash codes.
        return ProtocolUtil.hashAll(this.threadKey, this.pinnedMessage, this.pinnedMessageAction, this.actorFbid);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
