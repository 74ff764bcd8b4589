/*
 * Ties a Translation struct to one message, identified by a thread key and a message id string,
 * and serializes the three as a struct. write validates first, so any null field throws before
 * writeStructBegin. The thread key and the translation are nested structs that write themselves
 * into the same protocol, between this struct's own begin and stop calls. equals compares thread
 * key, message id and translation in that order and stops at the first difference; hashCode uses
 * the same fields.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageTranslation implements ThriftStruct, Serializable, Cloneable {
    /**
     * Unlike several sibling structs, the thread-key header here is built inline with the name
     * threadKey, type byte 12 and id 1, instead of coming from ProtocolUtil.threadKeyField.
     */
    public static final FieldHeader THREAD_KEY_DESC = AlphaMath.createField("threadKey", (byte) 12, (short) 1);
    public static final FieldHeader MESSAGE_ID_DESC = ProtocolUtil.messageIdField();
    /**
     * The third field carries type byte 12, matching the nested write call that write uses for it
     * rather than a primitive writer.
     */
    public static final FieldHeader TRANSLATION_DESC = ProtocolUtil.thirdField("translation", (byte) 12);
    public String messageId;
    public ThreadKeyContext threadKey;
    public Translation translation;

    /**
     * Throws on the first null field in id order. A translation that is present but itself
     * incomplete is not inspected here.
     */
    public static void validate(MessageTranslation messageTranslation) {
        if (messageTranslation.threadKey == null) {
            throw ProtocolException.missingThreadKey(messageTranslation);
        } else if (messageTranslation.messageId == null) {
            throw ProtocolException.missingRequiredField(messageTranslation, "Required field 'messageId' was not present! Struct: ");
        } else if (messageTranslation.translation == null) {
            throw ProtocolException.missingRequiredField(messageTranslation, "Required field 'translation' was not present! Struct: ");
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
            // The message id is written as a plain string. An empty string passes validate because
            // only null is rejected.
            tProtocol.writeString(this.messageId);
        }
        if (this.translation != null) {
            tProtocol.writeFieldBegin(TRANSLATION_DESC);
            // The Translation writes its own fields into the same protocol, so its output sits
            // between this struct's field header and the stop marker below.
            this.translation.write(tProtocol);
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
        if (!(obj instanceof MessageTranslation)) {
            return false;
        }
        MessageTranslation messageTranslation = (MessageTranslation) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(messageTranslation.threadKey);
        ThreadKeyContext otherThreadKeyInfo = messageTranslation.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean messageIdSet = CollectionUtils2.isSet(this.messageId);
            String messageId = this.messageId;
            boolean otherMessageIdSet = CollectionUtils2.isSet(messageTranslation.messageId);
            String otherMessageId = messageTranslation.messageId;
            if (StructHelper.fieldEquals(messageId, otherMessageId, messageIdSet, otherMessageIdSet)) {
                boolean translationSet = CollectionUtils2.isSet(this.translation);
                Translation translation = this.translation;
                boolean otherTranslationSet = CollectionUtils2.isSet(messageTranslation.translation);
                Translation otherTranslation = messageTranslation.translation;
                // The translation is compared as a whole struct with structsEqual, the same helper
                // used for the thread key.
                if (StructHelper.fieldEquals(translation, otherTranslation, translationSet, otherTranslationSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ProtocolUtil.hashOf(this.threadKey, this.messageId, this.translation);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
