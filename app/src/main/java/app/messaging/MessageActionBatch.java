/*
 * Bundles a Long thread ID, a message ID, an actor struct and a list of ReactionInfo2 entries, all
 * required, and serializes them to a ProtocolBase. write validates first, then emits the scalar
 * fields, the nested actor struct and finally the list, each preceded by its static header, in
 * declaration order. The list goes out as a list start from ProtocolUtil followed by each
 * element's own write, in list order. equals and hashCode both cover all four fields, including
 * the list.
 */
package app.messaging;

import java.io.Serializable;
import java.util.List;

public final class MessageActionBatch implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadFbidDesc = AlphaMath.createFieldHeader("threadFbid", (byte) 10, (short) 1);
    public static final FieldHeader messageIdDesc = ProtocolUtil.createStringField();
    public static final FieldHeader actorDesc = AlphaMath.createFieldHeader("actor", (byte) 12, (short) 3);
    public static final FieldHeader actionsDesc = AlphaMath.createFieldHeader("actions", (byte) 15, (short) 4);

    public Long threadFbid;

    public String messageId;

    public ThriftStruct actor;

    public List<ReactionInfo2> actions;

    /**
     * Rejects only a null list; an empty actions list passes and yields the list start with no
     * element writes. Elements are not checked, so each must be non-null because write calls
     * value.write on it directly.
     */
    public static void validate(MessageActionBatch struct) {
        if (struct.threadFbid == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'threadFbid' was not present! Struct: ");
        }
        if (struct.messageId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'messageId' was not present! Struct: ");
        }
        if (struct.actor == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'actor' was not present! Struct: ");
        }
        if (struct.actions == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'actions' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Any missing field throws here, before writeStructBegin, so oprot never receives part of
        // an invalid batch.
        validate(this);
        oprot.writeStructBegin();
        if (this.threadFbid != null) {
            oprot.writeFieldBegin(threadFbidDesc);
            AlphaMath.writeLongValue(oprot, this.threadFbid);
        }
        if (this.messageId != null) {
            oprot.writeFieldBegin(messageIdDesc);
            oprot.writeString(this.messageId);
        }
        if (this.actor != null) {
            oprot.writeFieldBegin(actorDesc);
            this.actor.write(oprot);
        }
        if (this.actions != null) {
            oprot.writeFieldBegin(actionsDesc);
            // The list start is written from the list itself and must come before the elements,
            // which the loop then writes one by one in iteration order.
            ProtocolUtil.writeListBegin(oprot, this.actions);
            for (ReactionInfo2 value : this.actions) {
                value.write(oprot);
            }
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
            if (that instanceof MessageActionBatch) {
                MessageActionBatch other = this;
                MessageActionBatch other2 = (MessageActionBatch) that;
                if (StructHelper.fieldEquals(other.threadFbid, other2.threadFbid, CollectionUtils2.isPresent(other.threadFbid), CollectionUtils2.isPresent(other2.threadFbid))) {
                    if (StructHelper.fieldEquals(other.messageId, other2.messageId, CollectionUtils2.isPresent(other.messageId), CollectionUtils2.isPresent(other2.messageId))) {
                        if (StructHelper.fieldEquals(other.actor, other2.actor, CollectionUtils2.isPresent(other.actor), CollectionUtils2.isPresent(other2.actor))) {
                            // Lists are compared through StructHelper.listsEqual, the last check
                            // in the chain, so this runs only when the other three fields already
                            // match.
                            if (StructHelper.fieldEquals(other.actions, other2.actions, CollectionUtils2.isPresent(other.actions), CollectionUtils2.isPresent(other2.actions))) {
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
        return ProtocolUtil.hashAll(this.threadFbid, this.messageId, this.actor, this.actions);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
