/*
 * Pairs a numeric id with an on/off flag in a two-field struct that serializes itself to a
 * ProtocolBase stream. Callers fill both public fields and then call write, which emits nothing
 * unless both are non-null. equals and hashCode use the same two fields, and both toString forms
 * hand off to StructHelper.
 */
package app.messaging;

import java.io.Serializable;

public final class FbidSettingEnabled implements ThriftStruct, Serializable, Cloneable
{
    /**
     * Public, mutable and with no constructor, so a null can sit here unnoticed until write runs
     * and throws.
     */
    public Long fbid;
    public static final FieldHeader FBID_FIELD_DESC = ProtocolUtil.fbidField();
    public Boolean settingEnabled;
    public static final FieldHeader SETTING_ENABLED_FIELD_DESC = ProtocolUtil.secondBoolField("settingEnabled");

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
        return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        // Both required checks run before writeStructBegin, so a missing value throws with oprot
        // still untouched rather than holding a half-written struct.
        if (this.fbid == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'fbid' was not present! Struct: ");
        }
        if (this.settingEnabled == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'settingEnabled' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.fbid != null) {
            oprot.writeFieldBegin(FBID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.fbid);
        }
        if (this.settingEnabled != null) {
            oprot.writeFieldBegin(SETTING_ENABLED_FIELD_DESC);
            ProtocolUtil.writeBool(oprot, this.settingEnabled);
        }
        // The stop marker has to come after the last field and before writeStructEnd, so a reader
        // can tell where this struct's fields end.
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

        if (!(other instanceof FbidSettingEnabled))
            return false;

        FbidSettingEnabled other2 = (FbidSettingEnabled) other;

        boolean aSet = CollectionFactory.isSet(this.fbid);
        boolean bSet = CollectionFactory.isSet(other2.fbid);
        if (!StructHelper.fieldEquals(this.fbid, other2.fbid, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.settingEnabled);
        bSet = CollectionFactory.isSet(other2.settingEnabled);
        if (!StructHelper.fieldEquals(this.settingEnabled, other2.settingEnabled, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.fbid, this.settingEnabled);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
