/*
 * Holds the same fbid and settingEnabled pair, field headers and write rules as
 * FbidSettingEnabled, as a separate final class. write emits both fields in a fixed order only
 * when neither is null. equals accepts only this exact class, so an instance never equals a
 * FbidSettingEnabled with identical values.
 */
package app.messaging;

import java.io.Serializable;

public final class FbidSettingEnabledCopy implements ThriftStruct, Serializable, Cloneable
{
    /**
     * The field must be non-null before write is called, since write throws on null. No
     * constructor sets it, so callers must assign it.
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
        // Validation comes first: a null in either field throws before writeStructBegin, and
        // nothing reaches the stream.
        if (this.fbid == null) {
            throw ProtocolException.missingField(this, "Required field 'fbid' was not present! Struct: ");
        }
        if (this.settingEnabled == null) {
            throw ProtocolException.missingField(this, "Required field 'settingEnabled' was not present! Struct: ");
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
        // The instanceof test against this class is what makes values copied from
        // FbidSettingEnabled compare unequal to their source.
        if (!(other instanceof FbidSettingEnabledCopy))
            return false;
        FbidSettingEnabledCopy other2 = (FbidSettingEnabledCopy) other;
        boolean aSet = CollectionFactory.isSet(this.fbid);
        boolean bSet = CollectionFactory.isSet(other2.fbid);
        if (!StructHelper.equalsLong(this.fbid, other2.fbid, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.settingEnabled);
        bSet = CollectionFactory.isSet(other2.settingEnabled);
        if (!StructHelper.equalsBool(this.settingEnabled, other2.settingEnabled, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields, in the same order, that equals compares.
        return ProtocolUtil.hashFields(this.fbid, this.settingEnabled);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
