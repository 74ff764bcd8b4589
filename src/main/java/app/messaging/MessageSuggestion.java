/*
 * Carries a suggested message for a thread: the thread key, the suggestion text and type, the time
 * the suggestion was triggered and an optional trigger id. It serialises these through an
 * ProtocolBase. validate() requires the first four fields and throws a ProtocolException on the
 * first missing one. write() calls it before emitting a struct begin, then writes each non-null
 * field after its header, then a field stop and a struct end. Because triggerId is optional, an
 * instance may serialise with four fields or five. equals() and hashCode() include all five
 * fields.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageSuggestion implements ThriftStruct, Serializable, Cloneable {
    /**
     * The thread-key header comes from the shared ProtocolUtil factory; suggestionContent and
     * triggeredTimestamp carry explicit ids 2 and 4.
     */
    public static final FieldHeader threadKeyDesc = ProtocolUtil.threadKeyHeader();
    public static final FieldHeader suggestionContentDesc = AlphaMath.newField("suggestionContent", (byte) 11, (short) 2);
    public static final FieldHeader suggestionTypeDesc = ProtocolUtil.newFieldOnly("suggestionType", (byte) 11);
    public static final FieldHeader triggeredTimestampDesc = AlphaMath.newField("triggeredTimestamp", (byte) 10, (short) 4);
    public static final FieldHeader triggerIdDesc = ProtocolUtil.newFieldTail("triggerId", (byte) 11);

    /**
     * triggerId is the only field that may stay null through validation.
     */
    public String suggestionContent;
    public String suggestionType;
    public ThreadKeyContext threadKey;
    public String triggerId;
    public Long triggeredTimestamp;

    /**
     * A single else-if chain tests the fields in order and throws at the first null, so only one
     * missing field is ever reported. triggerId is not tested.
     */
    public static void validate(MessageSuggestion tstruct) {
        if (tstruct.threadKey == null) {
            throw ProtocolException.protocolError(tstruct);
        } else if (tstruct.suggestionContent == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'suggestionContent' was not present! Struct: ");
        } else if (tstruct.suggestionType == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'suggestionType' was not present! Struct: ");
        } else if (tstruct.triggeredTimestamp == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'triggeredTimestamp' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // Validation precedes writeStructBegin, so an incomplete suggestion throws before anything
        // is written.
        validate(this);
        alphaLookup.writeStructBegin();
        if (this.threadKey != null) {
            alphaLookup.writeFieldBegin(threadKeyDesc);
            // The thread key serialises itself as a nested struct into the same writer.
            this.threadKey.write(alphaLookup);
        }
        if (this.suggestionContent != null) {
            alphaLookup.writeFieldBegin(suggestionContentDesc);
            alphaLookup.writeString(this.suggestionContent);
        }
        if (this.suggestionType != null) {
            alphaLookup.writeFieldBegin(suggestionTypeDesc);
            alphaLookup.writeString(this.suggestionType);
        }
        if (this.triggeredTimestamp != null) {
            alphaLookup.writeFieldBegin(triggeredTimestampDesc);
            // The timestamp is written as a 64-bit value through AlphaMath.writeI64.
            AlphaMath.writeI64(alphaLookup, this.triggeredTimestamp);
        }
        // Only branch that validation leaves optional; with triggerId null, the output ends after
        // triggeredTimestamp.
        if (this.triggerId != null) {
            alphaLookup.writeFieldBegin(triggerIdDesc);
            alphaLookup.writeString(this.triggerId);
        }
        // The field stop has to come before the struct end.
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
        if (!(obj instanceof MessageSuggestion)) {
            return false;
        }
        MessageSuggestion messageSuggestion = (MessageSuggestion) obj;
        // Fields are compared one by one with their presence flags, and the first difference
        // returns false.
        if (!StructHelper.fieldEquals(this.threadKey, messageSuggestion.threadKey, CollectionUtils2.isPresent(this.threadKey), CollectionUtils2.isPresent(messageSuggestion.threadKey))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.suggestionContent, messageSuggestion.suggestionContent, CollectionUtils2.isPresent(this.suggestionContent), CollectionUtils2.isPresent(messageSuggestion.suggestionContent))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.suggestionType, messageSuggestion.suggestionType, CollectionUtils2.isPresent(this.suggestionType), CollectionUtils2.isPresent(messageSuggestion.suggestionType))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.triggeredTimestamp, messageSuggestion.triggeredTimestamp, CollectionUtils2.isPresent(this.triggeredTimestamp), CollectionUtils2.isPresent(messageSuggestion.triggeredTimestamp))) {
            return false;
        }
        // triggerId is still compared even though it is optional, so two suggestions differing
        // only in trigger id are not equal.
        return StructHelper.fieldEquals(this.triggerId, messageSuggestion.triggerId, CollectionUtils2.isPresent(this.triggerId), CollectionUtils2.isPresent(messageSuggestion.triggerId));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, in declaration-id order.
        return ProtocolUtil.hashCodeOf(this.threadKey, this.suggestionContent, this.suggestionType, this.triggeredTimestamp, this.triggerId);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
