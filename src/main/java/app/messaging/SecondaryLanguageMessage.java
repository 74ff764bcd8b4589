/*
 * Attaches a body in a secondary language to one message, identified by a thread key and a message
 * id, and serializes the three as a struct. Serialization is gated by validate, which write calls
 * before emitting anything, so a missing body throws instead of producing a struct without it.
 * Fields go out in id order with a stop marker after them. equals checks thread key, message id
 * and body in that order, and hashCode uses the same three fields.
 */
package app.messaging;

import java.io.Serializable;

public final class SecondaryLanguageMessage implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    /**
     * Here the message-id header is built inline with id 2 and type byte 11, while
     * MessageTranslation takes it from ProtocolUtil.messageIdField.
     */
    public static final FieldHeader MESSAGE_ID_DESC = AlphaMath.createField("messageId", (byte) 11, (short) 2);
    public static final FieldHeader SECONDARY_LANGUAGE_BODY_DESC = ProtocolUtil.thirdField("secondaryLanguageBody", (byte) 11);
    public String messageId;
    public String secondaryLanguageBody;
    public ThreadKeyContext threadKey;

    /**
     * Throws on the first null in id order. An empty secondaryLanguageBody is accepted because
     * only null is rejected.
     */
    public static void validate(SecondaryLanguageMessage secondaryLanguageMessage) {
        if (secondaryLanguageMessage.threadKey == null) {
            throw ProtocolException.missingThreadKey(secondaryLanguageMessage);
        } else if (secondaryLanguageMessage.messageId == null) {
            throw ProtocolException.missingRequiredField(secondaryLanguageMessage, "Required field 'messageId' was not present! Struct: ");
        } else if (secondaryLanguageMessage.secondaryLanguageBody == null) {
            throw ProtocolException.missingRequiredField(secondaryLanguageMessage, "Required field 'secondaryLanguageBody' was not present! Struct: ");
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
        if (this.messageId != null) {
            tProtocol.writeFieldBegin(MESSAGE_ID_DESC);
            tProtocol.writeString(this.messageId);
        }
        if (this.secondaryLanguageBody != null) {
            tProtocol.writeFieldBegin(SECONDARY_LANGUAGE_BODY_DESC);
            // The body is written as one string after the message id, so readers see the id before
            // the text it belongs to.
            tProtocol.writeString(this.secondaryLanguageBody);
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
        if (!(obj instanceof SecondaryLanguageMessage)) {
            return false;
        }
        SecondaryLanguageMessage secondaryLanguageMessage = (SecondaryLanguageMessage) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(secondaryLanguageMessage.threadKey);
        ThreadKeyContext otherThreadKeyInfo = secondaryLanguageMessage.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean messageIdSet = CollectionUtils2.isSet(this.messageId);
            String messageId = this.messageId;
            boolean otherMessageIdSet = CollectionUtils2.isSet(secondaryLanguageMessage.messageId);
            String otherMessageId = secondaryLanguageMessage.messageId;
            if (StructHelper.fieldEquals(messageId, otherMessageId, messageIdSet, otherMessageIdSet)) {
                boolean bodySet = CollectionUtils2.isSet(this.secondaryLanguageBody);
                String body = this.secondaryLanguageBody;
                boolean otherBodySet = CollectionUtils2.isSet(secondaryLanguageMessage.secondaryLanguageBody);
                String otherBody = secondaryLanguageMessage.secondaryLanguageBody;
                // Bodies are compared only when thread key and message id already match; a body
                // differing in any character makes equals false.
                if (StructHelper.fieldEquals(body, otherBody, bodySet, otherBodySet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Covers exactly the fields equals compares.
        return ProtocolUtil.hashOf(this.threadKey, this.messageId, this.secondaryLanguageBody);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
