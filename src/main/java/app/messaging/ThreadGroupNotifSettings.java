/*
 * Links a thread key to a group notification setting held as a plain Integer, so the pair can go
 * out as one struct. Both fields are required. write checks them, then emits the nested key struct
 * and after it the integer. equals and hashCode cover exactly these two fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadGroupNotifSettings implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * A boxed Integer with no enum wrapper, so write emits whatever number is stored with no range
     * check. Null counts as missing.
     */
    public Integer groupNotifSettings;
    public static final FieldHeader GROUP_NOTIF_SETTINGS_FIELD_DESC = ResultWrapper.fieldHeader("groupNotifSettings", (byte) 8, (short) 2);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
    	return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
    	// The thread key is checked first, so when both fields are null the error names the thread
    	// key.
    	if (this.threadKey == null) {
    		throw ProtocolException.missingThreadKey(this);
    	}
        if (this.groupNotifSettings == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'groupNotifSettings' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.groupNotifSettings != null) {
            oprot.writeFieldBegin(GROUP_NOTIF_SETTINGS_FIELD_DESC);
            // The integer is written through ProtocolUtil.writeI32, not directly
            // with oprot.writeI32.
            ProtocolUtil.writeI32(oprot, this.groupNotifSettings);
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
        if (!(other instanceof ThreadGroupNotifSettings))
            return false;
        ThreadGroupNotifSettings other2 = (ThreadGroupNotifSettings) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.groupNotifSettings);
        bSet = CollectionFactory.isSet(other2.groupNotifSettings);
        // This is reached only when the thread keys already match, and it decides the final
        // result.
        if (!StructHelper.fieldEquals(this.groupNotifSettings, other2.groupNotifSettings, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.groupNotifSettings);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
