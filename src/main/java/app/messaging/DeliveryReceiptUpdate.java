/*
 * Models a required four-field record, thread key, message ID, actor ID and timestamp, with the
 * same layout, headers and encoding as ReadReceiptUpdate, yet as its own final type. write
 * validates, then emits each field as header plus value in declaration order; equals and hashCode
 * share that field set. Because equals tests instanceof DeliveryReceiptUpdate, an instance never
 * equals a ReadReceiptUpdate holding identical values.
 */
package app.messaging;

import java.io.Serializable;

public final class DeliveryReceiptUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadKeyDesc = ProtocolUtil.createStructField();
    public static final FieldHeader messageIdDesc = ProtocolUtil.createStringField();
    public static final FieldHeader actorFbIdDesc = AlphaMath.createFieldHeader("actorFbId", (byte) 10, (short) 3);
    public static final FieldHeader timestampDesc = ProtocolUtil.newTrailingHeader("timestamp", (byte) 10);

    public ThreadKeyContext threadKey;

    public String messageId;

    public Long actorFbId;

    public Long timestamp;

    /**
     * Every field is required; the checks stop at the first null found in declaration order, and
     * only null is rejected, not empty or zero values.
     */
    public static void validate(DeliveryReceiptUpdate struct) {
        if (struct.threadKey == null) {
            throw ProtocolException.requiredFieldMissing(struct);
        }
        if (struct.messageId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'messageId' was not present! Struct: ");
        }
        if (struct.actorFbId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'actorFbId' was not present! Struct: ");
        }
        if (struct.timestamp == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'timestamp' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Calling validate here makes every write enforce the required fields, so callers need not
        // validate first; a failure throws before writeStructBegin.
        validate(this);
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(threadKeyDesc);
            this.threadKey.write(oprot);
        }
        if (this.messageId != null) {
            oprot.writeFieldBegin(messageIdDesc);
            oprot.writeString(this.messageId);
        }
        if (this.actorFbId != null) {
            oprot.writeFieldBegin(actorFbIdDesc);
            AlphaMath.writeLongValue(oprot, this.actorFbId);
        }
        if (this.timestamp != null) {
            oprot.writeFieldBegin(timestampDesc);
            AlphaMath.writeLongValue(oprot, this.timestamp);
        }
        // The field stop must follow the last field and precede writeStructEnd, marking that no
        // more fields of this struct follow.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (that != null) {
            if (this == that) {
                return true;
            }
            if (that instanceof DeliveryReceiptUpdate) {
                DeliveryReceiptUpdate other = this;
                DeliveryReceiptUpdate other2 = (DeliveryReceiptUpdate) that;
                // Each comparison gets both values and both CollectionUtils2.isPresent flags; the
                // first false result ends the chain and returns false.
                if (StructHelper.fieldEquals(other.threadKey, other2.threadKey, CollectionUtils2.isPresent(other.threadKey), CollectionUtils2.isPresent(other2.threadKey))) {
                    if (StructHelper.fieldEquals(other.messageId, other2.messageId, CollectionUtils2.isPresent(other.messageId), CollectionUtils2.isPresent(other2.messageId))) {
                        if (StructHelper.fieldEquals(other.actorFbId, other2.actorFbId, CollectionUtils2.isPresent(other.actorFbId), CollectionUtils2.isPresent(other2.actorFbId))) {
                            if (StructHelper.fieldEquals(other.timestamp, other2.timestamp, CollectionUtils2.isPresent(other.timestamp), CollectionUtils2.isPresent(other2.timestamp))) {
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
        // Combines the same four fields in the same order as equals, so equal objects hash
        // equally.
        return ProtocolUtil.hashAll(this.threadKey, this.messageId, this.actorFbId, this.timestamp);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
