/*
 * Decodes and encodes a Thrift struct pairing a message with the message it replies to, plus an
 * optional status and reply type carried as i32 enum values. Field 2, message, is the only
 * required field: read throws after the stop marker if it never arrived, and write throws before
 * emitting anything when it is null. Both message fields use Message5's own read and write. Ids 1,
 * 2, 4 and 5 are used, and an id 3 on the wire is skipped.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class MessageReply implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader repliedToMessageDescriptor = AlphaMath.createFieldHeader("repliedToMessage", (byte) 12, (short) 1);
    public static final FieldHeader messageDescriptor = ProtocolUtil.createFieldHeaderId2("message", (byte) 12);
    /**
     * status is field 4 with type 8 (i32) and is written as the enum's value.
     */
    public static final FieldHeader statusDescriptor = AlphaMath.createFieldHeader("status", (byte) 8, (short) 4);
    public static final FieldHeader replyTypeDescriptor = ProtocolUtil.createFieldHeaderId5("replyType", (byte) 8);
    public Message5 message;
    public Message5 repliedToMessage;
    public RepliedMessageType replyType;
    public ReplyStatus status;

    /**
     * Reads fields until type 0. Known ids with their expected type fill locals, and everything
     * else is skipped so that later fields still line up.
     */
    public static MessageReply read(ProtocolBase protocolBase) {
        protocolBase.readStructBegin();
        Message5 message5 = null;
        ReplyStatus messageStatus2 = null;
        Message5 message52 = null;
        RepliedMessageType replyType2 = null;
        while (true) {
            FieldHeader readFieldBegin = protocolBase.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                switch (readFieldBegin.id) {
                    case 1:
                        if (b != 12) {
                            break;
                        } else {
                            // Field 1 fills repliedToMessage and field 2 fills message. Both are
                            // struct type 12, so only the id tells them apart.
                            message5 = Message5.read(protocolBase);
                            continue;
                        }
                    case 2:
                        if (b != 12) {
                            break;
                        } else {
                            message52 = Message5.read(protocolBase);
                            continue;
                        }
                    case 4:
                        if (b != 8) {
                            break;
                        } else {
                            int readI32 = protocolBase.readI32();
                            // 0 is VALID, 1 is DELETED and 2 is TEMPORARILY_UNAVAILABLE. Any other
                            // value, such as 5, leaves status null without an error.
                            messageStatus2 = readI32 != 0 ? readI32 != 1 ? readI32 != 2 ? null : ReplyStatus.TEMPORARILY_UNAVAILABLE : ReplyStatus.DELETED : ReplyStatus.VALID;
                            continue;
                        }
                    case 5:
                        if (b != 8) {
                            break;
                        } else {
                            int readI322 = protocolBase.readI32();
                            // 0 is REGULAR and 1 is BUMP; any other value yields a null replyType.
                            replyType2 = readI322 != 0 ? readI322 != 1 ? null : RepliedMessageType.BUMP : RepliedMessageType.REGULAR;
                            continue;
                        }
                }
                // Unknown ids, including 3, and known ids with the wrong type are skipped.
                ThriftSkipper.skipValue(protocolBase, b);
            } else {
                protocolBase.readStructEnd();
                MessageReply messageReply = new MessageReply();
                messageReply.repliedToMessage = message5;
                messageReply.message = message52;
                messageReply.status = messageStatus2;
                messageReply.replyType = replyType2;
                // store fence so the fields are visible to other threads
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The required check runs only after the struct is fully read and the object is
                // built. The optional fields are therefore decoded even when the reply is then
                // rejected.
                if (messageReply.message != null) {
                    return messageReply;
                }
                throw ProtocolException.missingRequiredField(messageReply, "Required field 'message' was not present! Struct: ");
            }
        }
    }

    @Override
    public String toPrettyString(int i, boolean z) {
        return StructHelper.prettyPrint(this, i, z);
    }

    /**
     * The required check guards the whole body: when message is null, nothing is written and the
     * exception is thrown. Otherwise fields go out in id order 1, 2, 4, 5, with null optional
     * fields omitted.
     */
    @Override
    public void write(ProtocolBase protocolBase) {
        if (this.message != null) {
            protocolBase.writeStructBegin();
            if (this.repliedToMessage != null) {
                protocolBase.writeFieldBegin(repliedToMessageDescriptor);
                this.repliedToMessage.write(protocolBase);
            }
            if (this.message != null) {
                protocolBase.writeFieldBegin(messageDescriptor);
                this.message.write(protocolBase);
            }
            if (this.status != null) {
                protocolBase.writeFieldBegin(statusDescriptor);
                ReplyStatus messageStatus2 = this.status;
                // The numeric value written here must match the mapping in read for the status to
                // read back as the same constant.
                protocolBase.writeI32(messageStatus2 == null ? 0 : messageStatus2.value);
            }
            if (this.replyType != null) {
                protocolBase.writeFieldBegin(replyTypeDescriptor);
                RepliedMessageType replyType2 = this.replyType;
                // As with status, read maps only 0 and 1 back to constants, so any other value
                // reads back as null.
                protocolBase.writeI32(replyType2 == null ? 0 : replyType2.value);
            }
            protocolBase.writeFieldStop();
            protocolBase.writeStructEnd();
            return;
        }
        throw ProtocolException.missingRequiredField(this, "Required field 'message' was not present! Struct: ");
    }

    /**
     * Compares repliedToMessage, message, status and replyType in that order, using equalsEnum for
     * the two enums, and returns the last comparison directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof MessageReply)) {
                    return false;
                }
                MessageReply messageReply = (MessageReply) obj;
                Message5 message5 = this.repliedToMessage;
                if (!StructHelper.fieldEquals(message5, messageReply.repliedToMessage, CollectionUtils2.isPresent(message5), CollectionUtils2.isPresent(messageReply.repliedToMessage)))
                    return false;
                Message5 message52 = this.message;
                if (!StructHelper.fieldEquals(message52, messageReply.message, CollectionUtils2.isPresent(message52), CollectionUtils2.isPresent(messageReply.message)))
                    return false;
                ReplyStatus messageStatus2 = this.status;
                if (!StructHelper.fieldEquals(messageStatus2, messageReply.status, CollectionUtils2.isPresent(messageStatus2), CollectionUtils2.isPresent(messageReply.status)))
                    return false;
                RepliedMessageType replyType2 = this.replyType;
                return StructHelper.fieldEquals(replyType2, messageReply.replyType, CollectionUtils2.isPresent(replyType2), CollectionUtils2.isPresent(messageReply.replyType));
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same four fields that equals compares.
     */
    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.repliedToMessage, this.message, this.status, this.replyType);
    }

    @Override
    public String toString() {
        return StructHelper.toStringDefault(this);
    }
}
