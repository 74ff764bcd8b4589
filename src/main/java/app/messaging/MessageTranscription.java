/*
 * Carries a Transcription for one message, keyed by a thread key and a message id, and writes it
 * as a three-field struct. validate runs at the start of write and throws on the first null field,
 * so at the top level the output is all or nothing. The two struct-typed fields delegate to their
 * own write methods, which emit into the same protocol between this struct's begin and stop
 * markers. equals and hashCode are driven by the same three fields, compared in field-id order.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageTranscription implements ThriftStruct, Serializable, Cloneable {
    /**
     * Built inline with id 1 and type byte 12, while the message-id header comes from
     * ProtocolUtil.messageIdField; write uses both headers in the same way.
     */
    public static final FieldHeader THREAD_KEY_DESC = AlphaMath.createField("threadKey", (byte) 12, (short) 1);
    public static final FieldHeader MESSAGE_ID_DESC = ProtocolUtil.messageIdField();
    public static final FieldHeader TRANSCRIPTION_DESC = ProtocolUtil.thirdField("transcription", (byte) 12);
    public String messageId;
    public ThreadKeyContext threadKey;
    public Transcription transcription;

    /**
     * Rejects nulls in id order: thread key, then message id, then transcription. Only the first
     * missing field reaches the exception message.
     */
    public static void validate(MessageTranscription messageTranscription) {
        if (messageTranscription.threadKey == null) {
            throw ProtocolException.missingThreadKey(messageTranscription);
        } else if (messageTranscription.messageId == null) {
            throw ProtocolException.missingRequiredField(messageTranscription, "Required field 'messageId' was not present! Struct: ");
        } else if (messageTranscription.transcription == null) {
            throw ProtocolException.missingRequiredField(messageTranscription, "Required field 'transcription' was not present! Struct: ");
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
            // Only null was rejected by validate, so an empty message id is still written as an
            // empty string.
            tProtocol.writeString(this.messageId);
        }
        if (this.transcription != null) {
            tProtocol.writeFieldBegin(TRANSCRIPTION_DESC);
            // The nested Transcription writes its own fields into this protocol, so its output
            // must come before the stop marker.
            this.transcription.write(tProtocol);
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
        if (!(obj instanceof MessageTranscription)) {
            return false;
        }
        MessageTranscription messageTranscription = (MessageTranscription) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(messageTranscription.threadKey);
        ThreadKeyContext otherThreadKeyInfo = messageTranscription.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean messageIdSet = CollectionUtils2.isSet(this.messageId);
            String messageId = this.messageId;
            boolean otherMessageIdSet = CollectionUtils2.isSet(messageTranscription.messageId);
            String otherMessageId = messageTranscription.messageId;
            if (StructHelper.fieldEquals(messageId, otherMessageId, messageIdSet, otherMessageIdSet)) {
                boolean transcriptionSet = CollectionUtils2.isSet(this.transcription);
                Transcription transcription = this.transcription;
                boolean otherTranscriptionSet = CollectionUtils2.isSet(messageTranscription.transcription);
                Transcription otherTranscription = messageTranscription.transcription;
                // The transcription is compared as a whole struct only after the thread key and
                // the message id have both matched.
                if (StructHelper.fieldEquals(transcription, otherTranscription, transcriptionSet, otherTranscriptionSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ProtocolUtil.hashOf(this.threadKey, this.messageId, this.transcription);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
