/*
 * Identifies a message by two numeric ids, one for its thread and one for itself, serialized as a
 * single struct. write requires both values and emits the thread id first, then the message id.
 * equals compares the two in that order, and hashCode combines the same pair.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadMessageFbids implements ThriftStruct, Serializable, Cloneable
{
    /**
     * A boxed Long, so null means unset and write throws. Zero and negative values are not checked
     * and are written as they are.
     */
    public Long threadFbid;
    public static final FieldHeader THREAD_FBID_FIELD_DESC = ResultWrapper.fieldHeader("threadFbid", (byte) 10, (short) 1);
    public Long messageFbid;
    public static final FieldHeader MESSAGE_FBID_FIELD_DESC = ProtocolUtil.secondField("messageFbid", (byte) 10);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
    	return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        // Both ids are validated before any output, so a null message id throws with the stream
        // still untouched even when the thread id is set.
        if (this.threadFbid == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'threadFbid' was not present! Struct: ");
        }
        if (this.messageFbid == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'messageFbid' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadFbid != null) {
            oprot.writeFieldBegin(THREAD_FBID_FIELD_DESC);
            // Both ids go through ResultWrapper.writeLong, each right after its own field header.
            ResultWrapper.writeLong(oprot, this.threadFbid);
        }
        if (this.messageFbid != null) {
            oprot.writeFieldBegin(MESSAGE_FBID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.messageFbid);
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
        if (!(other instanceof ThreadMessageFbids))
            return false;
        ThreadMessageFbids other2 = (ThreadMessageFbids) other;
        boolean aSet = CollectionFactory.isSet(this.threadFbid);
        boolean bSet = CollectionFactory.isSet(other2.threadFbid);
        // Once the thread ids match, the message ids decide the result.
        if (!StructHelper.fieldEquals(this.threadFbid, other2.threadFbid, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.messageFbid);
        bSet = CollectionFactory.isSet(other2.messageFbid);
        if (!StructHelper.fieldEquals(this.messageFbid, other2.messageFbid, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // The arguments follow the same order in which equals compares the fields.
        return ProtocolUtil.hashFields(this.threadFbid, this.messageFbid);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
