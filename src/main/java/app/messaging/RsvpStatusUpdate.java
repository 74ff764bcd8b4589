/*
 * Records an RSVP status change in a thread: a thread key, the acting user's numeric id, and the
 * status as a string. write validates first, so a null actor id or status throws before output
 * starts. It then writes the nested thread key, a 64-bit id and a string in id order and ends with
 * a stop marker. equals compares the three fields in the same order and short-circuits on the
 * first mismatch, and hashCode mixes the same ones.
 */
package app.messaging;

import java.io.Serializable;

public final class RsvpStatusUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    /**
     * Field id 2 with type byte 10, written through AlphaMath.writeI64; the header and the writer
     * must agree.
     */
    public static final FieldHeader ACTOR_FBID_DESC = AlphaMath.createField("actorFbId", (byte) 10, (short) 2);
    /**
     * The status header is built with a SensitiveParamsMap argument, yet its value is still
     * written with plain writeString.
     */
    public static final FieldHeader RSVP_STATUS_DESC = ProtocolUtil.thirdFieldWithParams("rsvpStatus", SensitiveParamsMap.create(7), (byte) 11);
    public Long actorFbId;
    public String rsvpStatus;
    public ThreadKeyContext threadKey;

    /**
     * Checks thread key, actor id and status in that order, reporting only the first null one. An
     * actor id of zero is not null and passes.
     */
    public static void validate(RsvpStatusUpdate rsvpStatusUpdate) {
        if (rsvpStatusUpdate.threadKey == null) {
            throw ProtocolException.missingThreadKey(rsvpStatusUpdate);
        } else if (rsvpStatusUpdate.actorFbId == null) {
            throw ProtocolException.missingRequiredField(rsvpStatusUpdate, "Required field 'actorFbId' was not present! Struct: ");
        } else if (rsvpStatusUpdate.rsvpStatus == null) {
            throw ProtocolException.missingRequiredField(rsvpStatusUpdate, "Required field 'rsvpStatus' was not present! Struct: ");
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
        if (this.actorFbId != null) {
            tProtocol.writeFieldBegin(ACTOR_FBID_DESC);
            // The boxed actor id is non-null here because validate ran, so writeI64 always
            // receives a value.
            AlphaMath.writeI64(tProtocol, this.actorFbId);
        }
        if (this.rsvpStatus != null) {
            tProtocol.writeFieldBegin(RSVP_STATUS_DESC);
            tProtocol.writeString(this.rsvpStatus);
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
        if (!(obj instanceof RsvpStatusUpdate)) {
            return false;
        }
        RsvpStatusUpdate rsvpStatusUpdate = (RsvpStatusUpdate) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(rsvpStatusUpdate.threadKey);
        ThreadKeyContext otherThreadKeyInfo = rsvpStatusUpdate.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean actorIdSet = CollectionUtils2.isSet(this.actorFbId);
            Long actorId = this.actorFbId;
            boolean otherActorIdSet = CollectionUtils2.isSet(rsvpStatusUpdate.actorFbId);
            Long otherActorId = rsvpStatusUpdate.actorFbId;
            // Actor ids are compared with longsEqual and their isSet flags; the statuses are
            // examined only if these match.
            if (StructHelper.fieldEquals(actorId, otherActorId, actorIdSet, otherActorIdSet)) {
                boolean statusSet = CollectionUtils2.isSet(this.rsvpStatus);
                String status = this.rsvpStatus;
                boolean otherStatusSet = CollectionUtils2.isSet(rsvpStatusUpdate.rsvpStatus);
                String otherStatus = rsvpStatusUpdate.rsvpStatus;
                if (StructHelper.fieldEquals(status, otherStatus, statusSet, otherStatusSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes thread key, actor id and status, the same fields equals compares.
        return ProtocolUtil.hashOf(this.threadKey, this.actorFbId, this.rsvpStatus);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
