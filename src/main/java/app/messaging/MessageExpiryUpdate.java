/*
 * Holds four required values, a thread key struct, a message ID string and two Long timestamps,
 * and encodes them through a ProtocolBase. write calls validate first, then emits each field as
 * its static header followed by its value, in declaration order, between writeStructBegin and the
 * closing field stop and struct end. equals and hashCode read the same four fields, so instances
 * with equal values compare and hash alike.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageExpiryUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadKeyDesc = ProtocolUtil.createStructField();
    public static final FieldHeader messageIdDesc = ProtocolUtil.createStringField();
    public static final FieldHeader timestampDesc = AlphaMath.createFieldHeader("timestamp", (byte) 10, (short) 3);
    public static final FieldHeader keepExpiryTimestampDesc = ProtocolUtil.newTrailingHeader("keepExpiryTimestamp", (byte) 10);

    public ThreadKeyContext threadKey;

    public String messageId;

    public Long timestamp;

    public Long keepExpiryTimestamp;

    /**
     * Checks fields in declaration order and throws on the first null, so an object missing both
     * threadKey and timestamp reports only threadKey. Only null is rejected: an empty messageId or
     * a zero timestamp passes.
     */
    public static void validate(MessageExpiryUpdate struct) {
        if (struct.threadKey == null) {
            throw ProtocolException.requiredFieldMissing(struct);
        }
        if (struct.messageId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'messageId' was not present! Struct: ");
        }
        if (struct.timestamp == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'timestamp' was not present! Struct: ");
        }
        if (struct.keepExpiryTimestamp == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'keepExpiryTimestamp' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Validating before writeStructBegin means an incomplete object throws before anything
        // reaches oprot, rather than leaving a half-written struct behind.
        validate(this);
        oprot.writeStructBegin();
        // Once validate has returned, this check and the three below always pass, so every field
        // is written.
        if (this.threadKey != null) {
            oprot.writeFieldBegin(threadKeyDesc);
            this.threadKey.write(oprot);
        }
        if (this.messageId != null) {
            oprot.writeFieldBegin(messageIdDesc);
            oprot.writeString(this.messageId);
        }
        if (this.timestamp != null) {
            oprot.writeFieldBegin(timestampDesc);
            AlphaMath.writeLongValue(oprot, this.timestamp);
        }
        if (this.keepExpiryTimestamp != null) {
            oprot.writeFieldBegin(keepExpiryTimestampDesc);
            AlphaMath.writeLongValue(oprot, this.keepExpiryTimestamp);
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
            if (that instanceof MessageExpiryUpdate) {
                MessageExpiryUpdate other = this;
                MessageExpiryUpdate other2 = (MessageExpiryUpdate) that;
                // Fields are compared in write order, and the nested ifs stop at the first one the
                // StructHelper call reports as different, falling through to return false.
                if (StructHelper.fieldEquals(other.threadKey, other2.threadKey, CollectionUtils2.isPresent(other.threadKey), CollectionUtils2.isPresent(other2.threadKey))) {
                    if (StructHelper.fieldEquals(other.messageId, other2.messageId, CollectionUtils2.isPresent(other.messageId), CollectionUtils2.isPresent(other2.messageId))) {
                        if (StructHelper.fieldEquals(other.timestamp, other2.timestamp, CollectionUtils2.isPresent(other.timestamp), CollectionUtils2.isPresent(other2.timestamp))) {
                            if (StructHelper.fieldEquals(other.keepExpiryTimestamp, other2.keepExpiryTimestamp, CollectionUtils2.isPresent(other.keepExpiryTimestamp), CollectionUtils2.isPresent(other2.keepExpiryTimestamp))) {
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
        // Hashes the same fields equals compares, keeping equal objects at equal hash codes; the
        // fields are public and mutable, so changing one after adding the object to a hash-based
        // collection changes its hash.
        return ProtocolUtil.hashAll(this.threadKey, this.messageId, this.timestamp, this.keepExpiryTimestamp);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
