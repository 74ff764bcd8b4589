/*
 * Links a thread key to optional missed-call details in one serializable struct. Only the key is
 * required. The details field is written when present and left out entirely when null, so a reader
 * must accept the struct without it. equals treats both fields as nested structs.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadLastMissedCall implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    /**
     * This header is built directly, not through ProtocolUtil.threadKeyField as the other
     * thread-keyed structs do.
     */
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ResultWrapper.fieldHeader("threadKey", (byte) 12, (short) 1);
    /**
     * Optional: null is allowed, and write simply skips it.
     */
    public MissedCallData lastMissedCallData;
    public static final FieldHeader LAST_MISSED_CALL_DATA_FIELD_DESC = ProtocolUtil.secondField("lastMissedCallData", (byte) 12);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
    	return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        // The only required check. It comes before any output.
        if (this.threadKey == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'threadKey' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        // Unlike the guarded fields, this check has a real effect: with no details, only the key
        // field comes before the stop marker.
        if (this.lastMissedCallData != null) {
            oprot.writeFieldBegin(LAST_MISSED_CALL_DATA_FIELD_DESC);
            this.lastMissedCallData.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == null)
            return false;
        if (this == other)
            return true;
        if (!(other instanceof ThreadLastMissedCall))
            return false;
        ThreadLastMissedCall other2 = (ThreadLastMissedCall) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        // Missing details is a normal state here, so the set markers passed to equalsStruct carry
        // real information about which side has them.
        aSet = CollectionFactory.isSet(this.lastMissedCallData);
        bSet = CollectionFactory.isSet(other2.lastMissedCallData);
        if (!StructHelper.fieldEquals(this.lastMissedCallData, other2.lastMissedCallData, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.lastMissedCallData);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
