/*
 * Attaches a flag to a thread key recording whether all of its unread messages are missed-call XMA
 * items, so the pair can be serialized. write requires both fields, then emits the key struct
 * followed by the flag. equals and hashCode cover the same pair, and toString goes through
 * StructHelper.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadMissedCallXmaFlag implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * A boxed Boolean with three states: null means unset and makes write throw, while false is a
     * valid value that gets written.
     */
    public Boolean isAllUnreadMessageMissedCallXma;
    public static final FieldHeader IS_ALL_UNREAD_MESSAGE_MISSED_CALL_XMA_FIELD_DESC = ProtocolUtil.secondBoolField("isAllUnreadMessageMissedCallXma");

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
        return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        // The key check comes first. A null key throws before the flag is looked at, and in either
        // case nothing has been written yet.
        if (this.threadKey == null) {
            throw ProtocolException.missingThreadKey(this);
        }
        if (this.isAllUnreadMessageMissedCallXma == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'isAllUnreadMessageMissedCallXma' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.isAllUnreadMessageMissedCallXma != null) {
            oprot.writeFieldBegin(IS_ALL_UNREAD_MESSAGE_MISSED_CALL_XMA_FIELD_DESC);
            // The flag goes out through the shared writeBool helper, the same one used for
            // settingEnabled elsewhere.
            ProtocolUtil.writeBool(oprot, this.isAllUnreadMessageMissedCallXma);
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
        if (!(other instanceof ThreadMissedCallXmaFlag))
            return false;
        ThreadMissedCallXmaFlag other2 = (ThreadMissedCallXmaFlag) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.isAllUnreadMessageMissedCallXma);
        bSet = CollectionFactory.isSet(other2.isAllUnreadMessageMissedCallXma);
        // Reached only when the keys match. A flag of false and a null flag are passed to
        // equalsBool with different set markers.
        if (!StructHelper.fieldEquals(this.isAllUnreadMessageMissedCallXma, other2.isAllUnreadMessageMissedCallXma, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.isAllUnreadMessageMissedCallXma);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
