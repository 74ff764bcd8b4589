/*
 * Holds a poll answer: a thread key, a message ID, a Long participant ID and a PollAnswer enum,
 * all required, and serializes them to a ProtocolBase. write validates first, then emits each
 * field's static header followed by its value in declaration order; the enum goes out as a 32-bit
 * integer taken from its value field. equals checks the four fields in that order, using an enum
 * comparison for the answer, and hashCode combines the same fields.
 */
package app.messaging;

import java.io.Serializable;

public final class PollVoteUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadKeyDesc = ProtocolUtil.createStructField();
    public static final FieldHeader messageIdDesc = ProtocolUtil.createStringField();
    public static final FieldHeader participantIdDesc = AlphaMath.createFieldHeader("participantId", (byte) 10, (short) 3);
    /**
     * Header for field id 4; its type code differs from the Long header above, and write pairs it
     * with writeI32, so the two must stay in step.
     */
    public static final FieldHeader answerDesc = AlphaMath.createFieldHeader("answer", (byte) 8, (short) 4);

    public ThreadKeyContext threadKey;

    public String messageId;

    public Long participantId;

    public PollAnswer answer;

    /**
     * Stops at the first null in declaration order; all four fields are required, so an object
     * without an answer cannot be written.
     */
    public static void validate(PollVoteUpdate struct) {
        if (struct.threadKey == null) {
            throw ProtocolException.requiredFieldMissing(struct);
        }
        if (struct.messageId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'messageId' was not present! Struct: ");
        }
        if (struct.participantId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'participantId' was not present! Struct: ");
        }
        if (struct.answer == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'answer' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Validation precedes writeStructBegin, so a missing field throws with nothing written for
        // this struct.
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
        if (this.participantId != null) {
            oprot.writeFieldBegin(participantIdDesc);
            AlphaMath.writeLongValue(oprot, this.participantId);
        }
        if (this.answer != null) {
            oprot.writeFieldBegin(answerDesc);
            PollAnswer pollAnswer = this.answer;
            // Sends the enum's value field, not its ordinal or name, so the number assigned to
            // each constant defines its encoded form.
            oprot.writeI32(pollAnswer == null ? 0 : pollAnswer.value);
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
            if (that instanceof PollVoteUpdate) {
                PollVoteUpdate other = this;
                PollVoteUpdate other2 = (PollVoteUpdate) that;
                if (StructHelper.fieldEquals(other.threadKey, other2.threadKey, CollectionUtils2.isPresent(other.threadKey), CollectionUtils2.isPresent(other2.threadKey))) {
                    if (StructHelper.fieldEquals(other.messageId, other2.messageId, CollectionUtils2.isPresent(other.messageId), CollectionUtils2.isPresent(other2.messageId))) {
                        if (StructHelper.fieldEquals(other.participantId, other2.participantId, CollectionUtils2.isPresent(other.participantId), CollectionUtils2.isPresent(other2.participantId))) {
                            // The answer is compared with the enum helper, only after thread key,
                            // message ID and participant ID have matched.
                            if (StructHelper.fieldEquals(other.answer, other2.answer, CollectionUtils2.isPresent(other.answer), CollectionUtils2.isPresent(other2.answer))) {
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
        return ProtocolUtil.hashAll(this.threadKey, this.messageId, this.participantId, this.answer);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
