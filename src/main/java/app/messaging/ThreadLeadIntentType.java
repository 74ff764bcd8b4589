/*
 * Pairs a thread key with a lead intent value in one serializable struct. write requires both
 * fields, emits the nested key struct, then the intent as an integer taken from its value field.
 * equals checks the key first and then the intent.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadLeadIntentType implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * Written as leadIntentType.value, so the int on the wire depends on the value assigned to
     * each constant.
     */
    public LeadIntentType leadIntentType;
    public static final FieldHeader LEAD_INTENT_TYPE_FIELD_DESC = ResultWrapper.fieldHeader("leadIntentType", (byte) 8, (short) 2);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
    	// Indented printing is handed off to StructHelper, which receives this instance.
    	return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        if (this.threadKey == null) {
            throw ProtocolException.missingThreadKey(this);
        }
        if (this.leadIntentType == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'leadIntentType' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.leadIntentType != null) {
            oprot.writeFieldBegin(LEAD_INTENT_TYPE_FIELD_DESC);
            // The guard above means leadIntentType is non-null by the time this runs, so the
            // ternary always takes its value branch.
            oprot.writeI32(this.leadIntentType == null ? 0 : this.leadIntentType.value);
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
        if (!(other instanceof ThreadLeadIntentType))
            return false;
        ThreadLeadIntentType other2 = (ThreadLeadIntentType) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.leadIntentType);
        bSet = CollectionFactory.isSet(other2.leadIntentType);
        // The enum-specific equality helper is used here, and the result is known only after both
        // the key and the intent have matched.
        if (!StructHelper.fieldEquals(this.leadIntentType, other2.leadIntentType, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.leadIntentType);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
