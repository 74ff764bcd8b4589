/*
 * Represents a takedown of one message in a thread: the thread key, the message id, a takedown
 * state, a takedown source and the message itself as a nested Message5. It serialises these
 * through a ProtocolBase. validate() requires all five fields, and write() calls it before
 * emitting anything. write() then writes the two enums as 32-bit integers taken from each
 * constant's value field, and the thread key and message as nested structs. The stream ends with a
 * field stop and a struct end. equals() compares enums with a dedicated comparator, and hashCode()
 * covers the same five fields.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageTakedown implements ThriftStruct, Serializable, Cloneable {
    /**
     * threadKey and takedownState pass explicit ids 1 and 3; the message-id header comes from a
     * shared ProtocolUtil factory.
     */
    public static final FieldHeader threadKeyDesc = AlphaMath.newField("threadKey", (byte) 12, (short) 1);
    public static final FieldHeader messageIdDesc = ProtocolUtil.messageIdHeader();
    public static final FieldHeader takedownStateDesc = AlphaMath.newField("takedownState", (byte) 8, (short) 3);
    public static final FieldHeader takedownSourceDesc = ProtocolUtil.newFieldTyped("takedownSource", (byte) 8);
    public static final FieldHeader messageDesc = ProtocolUtil.newFieldTail("message", (byte) 12);

    /**
     * All five fields are required by validate, so each must be set before serialising.
     */
    public Message5 message;
    public String messageId;
    public TakedownSource takedownSource;
    public TakedownState takedownState;
    public ThreadKeyContext threadKey;

    /**
     * The threadKey check throws on its own; the rest is one chain that reports only the first
     * missing field. For example, with takedownSource and message both null, the error names
     * takedownSource.
     */
    public static void validate(MessageTakedown tstruct) {
        if (tstruct.threadKey == null) {
            throw ProtocolException.protocolError(tstruct);
        }
        if (tstruct.messageId == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'messageId' was not present! Struct: ");
        } else if (tstruct.takedownState == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'takedownState' was not present! Struct: ");
        } else if (tstruct.takedownSource == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'takedownSource' was not present! Struct: ");
        } else if (tstruct.message == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'message' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // A failure here throws before writeStructBegin, so no partial takedown reaches the
        // writer.
        validate(this);
        alphaLookup.writeStructBegin();
        if (this.threadKey != null) {
            alphaLookup.writeFieldBegin(threadKeyDesc);
            this.threadKey.write(alphaLookup);
        }
        if (this.messageId != null) {
            alphaLookup.writeFieldBegin(messageIdDesc);
            alphaLookup.writeString(this.messageId);
        }
        if (this.takedownState != null) {
            alphaLookup.writeFieldBegin(takedownStateDesc);
            TakedownState takedownState2 = this.takedownState;
            // The integer written is the enum's value field, not its declaration position, so the
            // wire number stays tied to that field.
            alphaLookup.writeI32(takedownState2 == null ? 0 : takedownState2.value);
        }
        if (this.takedownSource != null) {
            alphaLookup.writeFieldBegin(takedownSourceDesc);
            TakedownSource takedownSource2 = this.takedownSource;
            alphaLookup.writeI32(takedownSource2 == null ? 0 : takedownSource2.value);
        }
        if (this.message != null) {
            alphaLookup.writeFieldBegin(messageDesc);
            // The nested message writes its own complete struct, including its own begin and end,
            // into the same writer.
            this.message.write(alphaLookup);
        }
        // The stop must precede the struct end to close this struct's field list.
        alphaLookup.writeFieldStop();
        alphaLookup.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageTakedown)) {
            return false;
        }
        MessageTakedown messageTakedown = (MessageTakedown) obj;
        if (!StructHelper.fieldEquals(this.threadKey, messageTakedown.threadKey, CollectionUtils2.isPresent(this.threadKey), CollectionUtils2.isPresent(messageTakedown.threadKey))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.messageId, messageTakedown.messageId, CollectionUtils2.isPresent(this.messageId), CollectionUtils2.isPresent(messageTakedown.messageId))) {
            return false;
        }
        // Enums compare through equalsEnum with both presence flags, like the other typed
        // comparisons.
        if (!StructHelper.fieldEquals(this.takedownState, messageTakedown.takedownState, CollectionUtils2.isPresent(this.takedownState), CollectionUtils2.isPresent(messageTakedown.takedownState))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.takedownSource, messageTakedown.takedownSource, CollectionUtils2.isPresent(this.takedownSource), CollectionUtils2.isPresent(messageTakedown.takedownSource))) {
            return false;
        }
        // The last field's comparison result is returned directly, so reaching it means every
        // earlier field matched.
        return StructHelper.fieldEquals(this.message, messageTakedown.message, CollectionUtils2.isPresent(this.message), CollectionUtils2.isPresent(messageTakedown.message));
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so any field added there must be added here too.
        return ProtocolUtil.hashCodeOf(this.threadKey, this.messageId, this.takedownState, this.takedownSource, this.message);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
