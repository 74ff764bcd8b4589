/*
 * Ties a thread key to a mute setting so it can be serialized as one struct. write needs both
 * fields set. It writes the nested key struct through its own write method, then the mute setting
 * as a single integer. equals checks the key first and stops at the first field that differs.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadMuteState implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * Goes onto the wire only through its value field, never as the object itself.
     */
    public MuteState2 muteState;
    /**
     * The type byte in this header has to stay consistent with the writeI32 call that emits the
     * field's payload.
     */
    public static final FieldHeader MUTE_STATE_FIELD_DESC = ResultWrapper.fieldHeader("muteState", (byte) 8, (short) 2);

    @Override
    public String toStringIndented(int numIndent, boolean includeIndent)
    {
        return StructHelper.toStringIndented(this, numIndent, includeIndent);
    }

    @Override
    public void write(ProtocolBase oprot)
    {
        if (this.threadKey == null) {
            // A missing thread key is reported through its own dedicated factory method, not the
            // generic missingField message used for muteState.
            throw ProtocolException.missingThreadKey(this);
        }
        if (this.muteState == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'muteState' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.muteState != null) {
            oprot.writeFieldBegin(MUTE_STATE_FIELD_DESC);
            // Once the guard above has passed, muteState is non-null, so the int written is always
            // muteState.value and the 0 branch never runs.
            oprot.writeI32(this.muteState == null ? 0 : this.muteState.value);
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
        if (!(other instanceof ThreadMuteState))
            return false;
        ThreadMuteState other2 = (ThreadMuteState) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.muteState);
        bSet = CollectionFactory.isSet(other2.muteState);
        if (!StructHelper.fieldEquals(this.muteState, other2.muteState, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.muteState);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
