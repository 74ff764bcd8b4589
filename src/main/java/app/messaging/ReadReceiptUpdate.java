/*
 * Carries a required thread key, message ID, Long actor ID and Long timestamp, and serializes them
 * to a ProtocolBase after validate confirms none is null. The write path emits each field's static
 * header and then its value in declaration order, with nested structs writing themselves through
 * their own write, and closes with a field stop and struct end. equals walks the fields in that
 * same order and hashCode combines them, so the two agree.
 */
package app.messaging;

import java.io.Serializable;

public final class ReadReceiptUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadKeyDesc = ProtocolUtil.createStructField();
    public static final FieldHeader messageIdDesc = ProtocolUtil.createStringField();
    /**
     * Unlike the first two headers, this one names its field and type code explicitly and gives
     * field id 3; the timestamp header below uses the same type code, as both carry Long values.
     */
    public static final FieldHeader actorFbIdDesc = AlphaMath.createFieldHeader("actorFbId", (byte) 10, (short) 3);
    public static final FieldHeader timestampDesc = ProtocolUtil.newTrailingHeader("timestamp", (byte) 10);

    public ThreadKeyContext threadKey;

    public String messageId;

    public Long actorFbId;

    public Long timestamp;

    /**
     * Throws on the first null in declaration order; the threadKey case uses the overload without
     * a custom message.
     */
    public static void validate(ReadReceiptUpdate struct) {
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
        // Runs before writeStructBegin, so a missing field aborts the write with nothing emitted
        // for this struct.
        validate(this);
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(threadKeyDesc);
            // The nested struct writes its own fields into the same oprot, between this field's
            // header and the next one.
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
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (that != null) {
            if (this == that) {
                return true;
            }
            if (that instanceof ReadReceiptUpdate) {
                ReadReceiptUpdate other = this;
                ReadReceiptUpdate other2 = (ReadReceiptUpdate) that;
                // Comparison short-circuits: a mismatch on threadKey skips the remaining three
                // checks.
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
        return ProtocolUtil.hashAll(this.threadKey, this.messageId, this.actorFbId, this.timestamp);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
