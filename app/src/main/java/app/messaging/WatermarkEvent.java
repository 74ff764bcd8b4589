/*
 * Records a watermark event as five Long values: an actor id, a thread id, a message id, a
 * watermark time and an action time. It writes them through a ProtocolBase. write() calls
 * validate() first, which throws a ProtocolException naming the first missing required field. It
 * then writes each non-null field as a header followed by a 64-bit value via AlphaMath.writeI64,
 * and closes with a field stop and a struct end. equals() and hashCode() cover all five fields,
 * including the optional message id.
 */
package app.messaging;

import java.io.Serializable;

public final class WatermarkEvent implements ThriftStruct, Serializable, Cloneable {
    /**
     * All five headers use the same type byte because every field is a Long; only actorFbid passes
     * an explicit id, which is 1.
     */
    public static final FieldHeader actorFbidDesc = AlphaMath.newField("actorFbid", (byte) 10, (short) 1);
    public static final FieldHeader threadFbidDesc = ProtocolUtil.newFieldOnlyId("threadFbid", (byte) 10);
    public static final FieldHeader messageFbidDesc = ProtocolUtil.newFieldOnly("messageFbid", (byte) 10);
    public static final FieldHeader watermarkTimestampDesc = ProtocolUtil.newFieldTyped("watermarkTimestamp", (byte) 10);
    public static final FieldHeader actionTimestampDesc = ProtocolUtil.newFieldTail("actionTimestamp", (byte) 10);

    /**
     * Null marks an absent value; messageFbid is the only field that validate allows to stay null.
     */
    public Long actionTimestamp;
    public Long actorFbid;
    public Long messageFbid;
    public Long threadFbid;
    public Long watermarkTimestamp;

    /**
     * messageFbid is not checked, so an event without it passes. For example, an event with
     * actorFbid 7, threadFbid 9 and both timestamps set but messageFbid null validates, and write
     * then emits four fields.
     */
    public static void validate(WatermarkEvent tstruct) {
        if (tstruct.actorFbid == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'actorFbid' was not present! Struct: ");
        } else if (tstruct.threadFbid == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'threadFbid' was not present! Struct: ");
        } else if (tstruct.watermarkTimestamp == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'watermarkTimestamp' was not present! Struct: ");
        } else if (tstruct.actionTimestamp == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'actionTimestamp' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // A failed check throws before anything is written, so the writer never receives a partial
        // struct from here.
        validate(this);
        alphaLookup.writeStructBegin();
        if (this.actorFbid != null) {
            alphaLookup.writeFieldBegin(actorFbidDesc);
            AlphaMath.writeI64(alphaLookup, this.actorFbid);
        }
        if (this.threadFbid != null) {
            alphaLookup.writeFieldBegin(threadFbidDesc);
            AlphaMath.writeI64(alphaLookup, this.threadFbid);
        }
        // Only branch that can be skipped after validation, which leaves the message id out of the
        // output.
        if (this.messageFbid != null) {
            alphaLookup.writeFieldBegin(messageFbidDesc);
            AlphaMath.writeI64(alphaLookup, this.messageFbid);
        }
        if (this.watermarkTimestamp != null) {
            alphaLookup.writeFieldBegin(watermarkTimestampDesc);
            AlphaMath.writeI64(alphaLookup, this.watermarkTimestamp);
        }
        if (this.actionTimestamp != null) {
            alphaLookup.writeFieldBegin(actionTimestampDesc);
            AlphaMath.writeI64(alphaLookup, this.actionTimestamp);
        }
        // The field stop ends the field list and must precede the struct end.
        alphaLookup.writeFieldStop();
        alphaLookup.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The identity test comes after the null test, so equals(null) is false even for a fresh
        // instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkEvent)) {
            return false;
        }
        WatermarkEvent watermarkEvent = (WatermarkEvent) obj;
        // Fields are compared in declaration order with their presence flags, and the first
        // mismatch returns false.
        if (!StructHelper.fieldEquals(this.actorFbid, watermarkEvent.actorFbid, CollectionUtils2.isPresent(this.actorFbid), CollectionUtils2.isPresent(watermarkEvent.actorFbid))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.threadFbid, watermarkEvent.threadFbid, CollectionUtils2.isPresent(this.threadFbid), CollectionUtils2.isPresent(watermarkEvent.threadFbid))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.messageFbid, watermarkEvent.messageFbid, CollectionUtils2.isPresent(this.messageFbid), CollectionUtils2.isPresent(watermarkEvent.messageFbid))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.watermarkTimestamp, watermarkEvent.watermarkTimestamp, CollectionUtils2.isPresent(this.watermarkTimestamp), CollectionUtils2.isPresent(watermarkEvent.watermarkTimestamp))) {
            return false;
        }
        return StructHelper.fieldEquals(this.actionTimestamp, watermarkEvent.actionTimestamp, CollectionUtils2.isPresent(this.actionTimestamp), CollectionUtils2.isPresent(watermarkEvent.actionTimestamp));
    }

    @Override
    public int hashCode() {
        // Combines the same fields in the same order as equals, so changing one method means
        // changing the other.
        return ProtocolUtil.hashCodeOf(this.actorFbid, this.threadFbid, this.messageFbid, this.watermarkTimestamp, this.actionTimestamp);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
