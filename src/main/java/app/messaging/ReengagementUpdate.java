/*
 * Holds one reengagement update for a thread, made of a thread key, a thread-type string and an
 * UpdateAction, and serializes it through a ProtocolBase. write runs validate first, so an
 * instance with any of the three fields null throws before anything reaches the protocol.
 * Otherwise it emits the fields in id order 1, 2, 3 and closes with a stop marker. equals and
 * hashCode both depend on exactly these three public, mutable fields, and the static headers are
 * shared by every instance.
 */
package app.messaging;

import java.io.Serializable;

public final class ReengagementUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    /**
     * Field id 2 with type byte 11. write sends this field with writeString, so the header and the
     * writer call must change together.
     */
    public static final FieldHeader REENGAGEMENT_TYPE_DESC = AlphaMath.createField("reengagementThreadType", (byte) 11, (short) 2);
    public static final FieldHeader UPDATE_ACTION_DESC = AlphaMath.createField("updateAction", (byte) 8, (short) 3);
    public String reengagementThreadType;
    public ThreadKeyContext threadKey;
    public UpdateAction updateAction;

    /**
     * Checks the fields in the order they are written and throws on the first null one. A struct
     * missing both threadKey and updateAction reports only threadKey. The thread key has its own
     * exception factory, while the other two use missingRequiredField with a message naming the
     * field.
     */
    public static void validate(ReengagementUpdate reengagementUpdate) {
        if (reengagementUpdate.threadKey == null) {
            throw ProtocolException.missingThreadKey(reengagementUpdate);
        } else if (reengagementUpdate.reengagementThreadType == null) {
            throw ProtocolException.missingRequiredField(reengagementUpdate, "Required field 'reengagementThreadType' was not present! Struct: ");
        } else if (reengagementUpdate.updateAction == null) {
            throw ProtocolException.missingRequiredField(reengagementUpdate, "Required field 'updateAction' was not present! Struct: ");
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
        // validate has already rejected nulls, so when reached from write this guard and the two
        // below always pass.
        if (this.threadKey != null) {
            tProtocol.writeFieldBegin(THREAD_KEY_DESC);
            this.threadKey.write(tProtocol);
        }
        if (this.reengagementThreadType != null) {
            tProtocol.writeFieldBegin(REENGAGEMENT_TYPE_DESC);
            tProtocol.writeString(this.reengagementThreadType);
        }
        if (this.updateAction != null) {
            tProtocol.writeFieldBegin(UPDATE_ACTION_DESC);
            UpdateAction updateAction = this.updateAction;
            // The enum goes out as its numeric value field, written as a 32-bit int.
            tProtocol.writeI32(updateAction == null ? 0 : updateAction.value);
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
        if (!(obj instanceof ReengagementUpdate)) {
            return false;
        }
        ReengagementUpdate reengagementUpdate = (ReengagementUpdate) obj;
        // Each value is passed to the compare helper together with its CollectionUtils2.isSet
        // flag. The chain short-circuits in field-id order, so the first mismatching field ends
        // the comparison with false.
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(reengagementUpdate.threadKey);
        ThreadKeyContext otherThreadKeyInfo = reengagementUpdate.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean typeSet = CollectionUtils2.isSet(this.reengagementThreadType);
            String threadType = this.reengagementThreadType;
            boolean otherTypeSet = CollectionUtils2.isSet(reengagementUpdate.reengagementThreadType);
            String otherThreadType = reengagementUpdate.reengagementThreadType;
            if (StructHelper.fieldEquals(threadType, otherThreadType, typeSet, otherTypeSet)) {
                boolean actionSet = CollectionUtils2.isSet(this.updateAction);
                UpdateAction updateAction = this.updateAction;
                boolean otherActionSet = CollectionUtils2.isSet(reengagementUpdate.updateAction);
                UpdateAction otherUpdateAction = reengagementUpdate.updateAction;
                if (StructHelper.fieldEquals(updateAction, otherUpdateAction, actionSet, otherActionSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes exactly the three fields that equals compares.
        return ProtocolUtil.hashOf(this.threadKey, this.reengagementThreadType, this.updateAction);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
