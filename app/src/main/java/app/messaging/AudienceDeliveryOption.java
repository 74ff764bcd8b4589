/*
 * Pairs an audience string with a delivery-option string in one serializable struct. write
 * requires both to be non-null and emits the audience first, then the delivery option, both as
 * plain strings. equals compares the two strings in the same order, and hashCode covers the same
 * pair.
 */
package app.messaging;

import java.io.Serializable;

public final class AudienceDeliveryOption implements ThriftStruct, Serializable, Cloneable
{
    public String audience;
    public static final FieldHeader AUDIENCE_FIELD_DESC = ResultWrapper.fieldHeader("audience", (byte) 11, (short) 1);
    /**
     * Unlike the camel-case fields elsewhere, this one uses an underscore name, and that exact
     * name is also passed to its field header.
     */
    public String delivery_option;
    public static final FieldHeader DELIVERY_OPTION_FIELD_DESC = ProtocolUtil.secondField("delivery_option", (byte) 11);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
        return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        // The checks look only for null, so empty strings pass and are written. Both checks finish
        // before writeStructBegin, so a failure writes nothing.
        if (this.audience == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'audience' was not present! Struct: ");
        }
        if (this.delivery_option == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'delivery_option' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.audience != null) {
            oprot.writeFieldBegin(AUDIENCE_FIELD_DESC);
            // Each string is written with oprot.writeString right after its own field header, in
            // declaration order.
            oprot.writeString(this.audience);
        }
        if (this.delivery_option != null) {
            oprot.writeFieldBegin(DELIVERY_OPTION_FIELD_DESC);
            oprot.writeString(this.delivery_option);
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
        if (!(other instanceof AudienceDeliveryOption))
            return false;
        AudienceDeliveryOption other2 = (AudienceDeliveryOption) other;
        boolean aSet = CollectionFactory.isSet(this.audience);
        boolean bSet = CollectionFactory.isSet(other2.audience);
        // A mismatched audience returns false before delivery_option is compared.
        if (!StructHelper.fieldEquals(this.audience, other2.audience, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.delivery_option);
        bSet = CollectionFactory.isSet(other2.delivery_option);
        if (!StructHelper.fieldEquals(this.delivery_option, other2.delivery_option, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.audience, this.delivery_option);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
