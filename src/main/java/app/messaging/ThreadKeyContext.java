/*
 * Carries two optional 64-bit ids, otherUserFbId and threadFbId, and moves them to and from the
 * protocol stream. read collects the id 1 and id 2 long fields until the stop marker and only then
 * builds the object. write emits each id only when it is non-null. ContactSubscription embeds this
 * type as its threadKey and writes it through this class's write.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class ThreadKeyContext implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader OTHER_USER_FB_ID_FIELD_DESC = ResultWrapper.createField("otherUserFbId", (byte) 10, (short) 1);
    public static final FieldHeader THREAD_FB_ID_FIELD_DESC = ProtocolUtil.createField("threadFbId", (byte) 10);
    public Long otherUserFbId;
    public Long threadFbId;

    /**
     * The local names do not follow field order: l takes id 1 (otherUserFbId) and valueOf takes id
     * 2 (threadFbId). Swapping the assignments below would silently swap the ids.
     */
    public static ThreadKeyContext read(ProtocolBase iprot) {
        Long valueOf = null;
        iprot.readStructBegin();
        Long l = null;
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                ThreadKeyContext tempObjectThreadKeyContext = new ThreadKeyContext();
                tempObjectThreadKeyContext.otherUserFbId = l;
                tempObjectThreadKeyContext.threadFbId = valueOf;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tempObjectThreadKeyContext;
            }
            switch (d.fieldId) {
                case 1:
                    // Only a type 10 header is read with readLong; any other type on id 1 is
                    // skipped, and otherUserFbId stays null.
                    if (d.fieldType == 10) {
                        l = ViewHelpers3.getLongValue(iprot);
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    if (d.fieldType == 10) {
                        valueOf = ViewHelpers3.getLongValue(iprot);
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                default:
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
            }
        }
    }

    @Override
    public String toStringIndented(int indentAmount, boolean newLine) {
        return StructHelper.structToStringIndented(this, indentAmount, newLine);
    }

    @Override
    public void write(ProtocolBase oprot) {
        oprot.writeStructBegin();
        // Both ids are optional on the wire, and a null one is omitted. A struct with neither id
        // set writes only the begin, stop and end.
        if (this.otherUserFbId != null) {
            oprot.writeFieldBegin(OTHER_USER_FB_ID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.otherUserFbId);
        }
        if (this.threadFbId != null) {
            oprot.writeFieldBegin(THREAD_FB_ID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.threadFbId);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof ThreadKeyContext)) {
            return false;
        } else {
            ThreadKeyContext otherTyped = (ThreadKeyContext) otherObject;
            // The ids are compared in field order, and the first differing id ends the check with
            // false.
            if (!StructHelper.fieldEquals(this.otherUserFbId, otherTyped.otherUserFbId, CollectionFactory.isSet(this.otherUserFbId), CollectionFactory.isSet(otherTyped.otherUserFbId))) {
                return false;
            }
            if (StructHelper.fieldEquals(this.threadFbId, otherTyped.threadFbId, CollectionFactory.isSet(this.threadFbId), CollectionFactory.isSet(otherTyped.threadFbId))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.otherUserFbId, this.threadFbId);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
