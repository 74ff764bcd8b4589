/*
 * Bundles a thread key, a living-room id and a RoomEvent into one message struct and writes it to
 * a ProtocolBase. validate is the gate: write calls it before writeStructBegin, so a missing field
 * throws without leaving a half-written struct. The fields then go out in id order (nested struct,
 * 64-bit id, enum value), followed by a stop marker. equals walks the same three fields in the
 * same order, and hashCode mixes exactly those.
 */
package app.messaging;

import java.io.Serializable;

public final class LivingRoomEvent implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    /**
     * Field id 2 with type byte 10. write pairs it with AlphaMath.writeI64, so the header and the
     * writer must change together.
     */
    public static final FieldHeader LIVING_ROOM_ID_DESC = AlphaMath.createField("livingRoomId", (byte) 10, (short) 2);
    public static final FieldHeader EVENT_DESC = AlphaMath.createField("event", (byte) 8, (short) 3);
    public RoomEvent event;
    public Long livingRoomId;
    public ThreadKeyContext threadKey;

    /**
     * The null checks run thread key first, then room id, then event, and only the first missing
     * field is reported. For example, an instance with only threadKey set fails on livingRoomId
     * and never looks at event.
     */
    public static void validate(LivingRoomEvent livingRoomEvent) {
        if (livingRoomEvent.threadKey == null) {
            throw ProtocolException.missingThreadKey(livingRoomEvent);
        } else if (livingRoomEvent.livingRoomId == null) {
            throw ProtocolException.missingRequiredField(livingRoomEvent, "Required field 'livingRoomId' was not present! Struct: ");
        } else if (livingRoomEvent.event == null) {
            throw ProtocolException.missingRequiredField(livingRoomEvent, "Required field 'event' was not present! Struct: ");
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
        if (this.livingRoomId != null) {
            tProtocol.writeFieldBegin(LIVING_ROOM_ID_DESC);
            // The boxed Long is handed to AlphaMath.writeI64; it is non-null here because validate
            // ran first.
            AlphaMath.writeI64(tProtocol, this.livingRoomId);
        }
        if (this.event != null) {
            tProtocol.writeFieldBegin(EVENT_DESC);
            RoomEvent roomEvent = this.event;
            // Sends the RoomEvent's numeric value field as a 32-bit int rather than its name.
            tProtocol.writeI32(roomEvent == null ? 0 : roomEvent.value);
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
        if (!(obj instanceof LivingRoomEvent)) {
            return false;
        }
        LivingRoomEvent livingRoomEvent = (LivingRoomEvent) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(livingRoomEvent.threadKey);
        ThreadKeyContext otherThreadKeyInfo = livingRoomEvent.threadKey;
        // The nested thread keys are compared first; if they differ, the room id and the event are
        // never examined.
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean roomIdSet = CollectionUtils2.isSet(this.livingRoomId);
            Long roomId = this.livingRoomId;
            boolean otherRoomIdSet = CollectionUtils2.isSet(livingRoomEvent.livingRoomId);
            Long otherRoomId = livingRoomEvent.livingRoomId;
            // Room ids are compared through longsEqual together with their isSet flags rather than
            // by reference.
            if (StructHelper.fieldEquals(roomId, otherRoomId, roomIdSet, otherRoomIdSet)) {
                boolean eventSet = CollectionUtils2.isSet(this.event);
                RoomEvent roomEvent = this.event;
                boolean otherEventSet = CollectionUtils2.isSet(livingRoomEvent.event);
                RoomEvent otherRoomEvent = livingRoomEvent.event;
                if (StructHelper.fieldEquals(roomEvent, otherRoomEvent, eventSet, otherEventSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ProtocolUtil.hashOf(this.threadKey, this.livingRoomId, this.event);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
