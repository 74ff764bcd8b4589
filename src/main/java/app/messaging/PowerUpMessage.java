/*
 * Wraps a message together with a power-up style so the two can be serialized as one struct. write
 * requires both, emits the style as an integer from its value field and then the nested message
 * struct. equals compares the style first and then the message.
 */
package app.messaging;

import java.io.Serializable;

public final class PowerUpMessage implements ThriftStruct, Serializable, Cloneable
{
    /**
     * Written only through its value field. A null here makes write throw before any output.
     */
    public PowerUpStyle powerUpStyle;
    public static final FieldHeader POWER_UP_STYLE_FIELD_DESC = ResultWrapper.fieldHeader("powerUpStyle", (byte) 8, (short) 1);
    public Message4 message;
    public static final FieldHeader MESSAGE_FIELD_DESC = ResultWrapper.fieldHeader("message", (byte) 12, (short) 2);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
    	return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        if (this.powerUpStyle == null) {
            // The error text for this field comes from StringTable5.lookupString rather than an
            // inline literal like the one used for message.
            throw ProtocolException.missingRequiredField(this, StringTable5.lookupString(155));
        }
        if (this.message == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'message' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.powerUpStyle != null) {
            oprot.writeFieldBegin(POWER_UP_STYLE_FIELD_DESC);
            // The style is the first field written, ahead of message, and the guard above means
            // the 0 fallback is never used.
            oprot.writeI32(this.powerUpStyle == null ? 0 : this.powerUpStyle.value);
        }
        if (this.message != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
            this.message.write(oprot);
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
        if (!(other instanceof PowerUpMessage))
            return false;
        PowerUpMessage other2 = (PowerUpMessage) other;
        boolean aSet = CollectionFactory.isSet(this.powerUpStyle);
        boolean bSet = CollectionFactory.isSet(other2.powerUpStyle);
        if (!StructHelper.fieldEquals(this.powerUpStyle, other2.powerUpStyle, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.message);
        bSet = CollectionFactory.isSet(other2.message);
        // This is reached only when the styles match. The message is compared as a nested struct,
        // and that comparison decides the result.
        if (!StructHelper.fieldEquals(this.message, other2.message, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.powerUpStyle, this.message);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
