/*
 * Addresses a single message as a thread key plus a string message id, serialized as one struct.
 * write needs both fields and emits the nested key struct before the id string. equals compares
 * the key and then the id.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadMessageId implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * Only null is rejected, so an empty string passes validation and gets written.
     */
    public String messageID;
    public static final FieldHeader MESSAGE_ID_FIELD_DESC = ResultWrapper.fieldHeader("messageID", (byte) 11, (short) 2);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
        return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        if (this.threadKey == null) {
            throw ProtocolException.missingThreadKey(this);
        }
        // This check runs after the thread key check and, like it, before any output, so a failure
        // never leaves a partial struct on the stream.
        if (this.messageID == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'messageID' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            // The nested key writes its own struct begin, fields and end inside this field. Any
            // required-field rules of its own apply at this point, after this struct's begin has
            // already been written.
            this.threadKey.write(oprot);
        }
        if (this.messageID != null) {
            oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
            oprot.writeString(this.messageID);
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
        if (!(other instanceof ThreadMessageId))
            return false;
        ThreadMessageId other2 = (ThreadMessageId) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.messageID);
        bSet = CollectionFactory.isSet(other2.messageID);
        // The id comparison uses the string helper, so both ids must match for the method to
        // return true.
        if (!StructHelper.fieldEquals(this.messageID, other2.messageID, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.messageID);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
