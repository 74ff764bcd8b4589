/*
 * Records whether one event type is eligible in a given thread and writes that as a struct of
 * thread key, event-type string and Boolean flag. write validates before emitting anything, so a
 * null isEligible throws rather than being left out of the output. equals uses an early return for
 * each field but reaches the same result as the nested form in its sibling structs: true only when
 * all three fields match.
 */
package app.messaging;

import java.io.Serializable;

public final class EventEligibility implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    public static final FieldHeader EVENT_TYPE_DESC = AlphaMath.createField("eventType", (byte) 11, (short) 2);
    /**
     * Third field, type byte 2. write sends it through ProtocolUtil.writeBool rather than a
     * method on the protocol.
     */
    public static final FieldHeader IS_ELIGIBLE_DESC = ProtocolUtil.thirdField("isEligible", (byte) 2);
    public String eventType;
    /**
     * Boxed, so null can mean unset; validate turns that null into an exception before
     * serialization.
     */
    public Boolean isEligible;
    public ThreadKeyContext threadKey;

    /**
     * Checks thread key, event type and flag in that order and throws on the first null. A false
     * flag is present and passes.
     */
    public static void validate(EventEligibility eventEligibility) {
        if (eventEligibility.threadKey == null) {
            throw ProtocolException.missingThreadKey(eventEligibility);
        } else if (eventEligibility.eventType == null) {
            throw ProtocolException.missingRequiredField(eventEligibility, "Required field 'eventType' was not present! Struct: ");
        } else if (eventEligibility.isEligible == null) {
            throw ProtocolException.missingRequiredField(eventEligibility, "Required field 'isEligible' was not present! Struct: ");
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
        if (this.eventType != null) {
            tProtocol.writeFieldBegin(EVENT_TYPE_DESC);
            tProtocol.writeString(this.eventType);
        }
        if (this.isEligible != null) {
            tProtocol.writeFieldBegin(IS_ELIGIBLE_DESC);
            // validate guarantees a non-null Boolean here, so both true and false are written.
            ProtocolUtil.writeBool(tProtocol, this.isEligible);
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
        if (!(obj instanceof EventEligibility)) {
            return false;
        }
        EventEligibility eventEligibility = (EventEligibility) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(eventEligibility.threadKey);
        ThreadKeyContext otherThreadKeyInfo = eventEligibility.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean eventTypeSet = CollectionUtils2.isSet(this.eventType);
            String eventType = this.eventType;
            boolean otherEventTypeSet = CollectionUtils2.isSet(eventEligibility.eventType);
            String otherEventType = eventEligibility.eventType;
            // A differing eventType returns false before the eligibility flags are read.
            if (!StructHelper.fieldEquals(eventType, otherEventType, eventTypeSet, otherEventTypeSet)) {
                return false;
            }
            boolean eligibleSet = CollectionUtils2.isSet(this.isEligible);
            Boolean eligible = this.isEligible;
            boolean otherEligibleSet = CollectionUtils2.isSet(eventEligibility.isEligible);
            Boolean otherEligible = eventEligibility.isEligible;
            // Flags are compared with booleansEqual and their isSet results, so the match depends
            // on both values and set state.
            if (!StructHelper.fieldEquals(eligible, otherEligible, eligibleSet, otherEligibleSet)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ProtocolUtil.hashOf(this.threadKey, this.eventType, this.isEligible);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
