/*
 * Ties a thread key to a list of live-location entries for serialization as one struct. write
 * requires both the key and the list, then emits the key struct, a list header built from the
 * list, and each element's own struct in iteration order. equals and hashCode treat the list as a
 * single value.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ThreadLiveLocations implements ThriftStruct, Serializable, Cloneable
{
    public ThreadKeyContext threadKey;
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.threadKeyField();
    /**
     * A raw List: nothing at compile time stops a non-LiveLocation element, and the cast in write
     * is the only type check.
     */
    public List messageLiveLocations;
    public static final FieldHeader MESSAGE_LIVE_LOCATIONS_FIELD_DESC = ResultWrapper.fieldHeader("messageLiveLocations", (byte) 15, (short) 2);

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
        // Only a null list is rejected. An empty list passes and goes out as a list header with no
        // elements.
        if (this.messageLiveLocations == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'messageLiveLocations' was not present! Struct: ");
        }
        oprot.writeStructBegin();
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.messageLiveLocations != null) {
            oprot.writeFieldBegin(MESSAGE_LIVE_LOCATIONS_FIELD_DESC);
            // The list header has to come before the elements so a reader knows how many follow,
            // which means the list must not change between this call and the loop.
            ProtocolUtil.writeListBegin(oprot, this.messageLiveLocations);
            Iterator it = this.messageLiveLocations.iterator();
            while (it.hasNext()) {
                ((LiveLocation) it.next()).write(oprot);
            }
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
        if (!(other instanceof ThreadLiveLocations))
            return false;
        ThreadLiveLocations other2 = (ThreadLiveLocations) other;
        boolean aSet = CollectionFactory.isSet(this.threadKey);
        boolean bSet = CollectionFactory.isSet(other2.threadKey);
        if (!StructHelper.fieldEquals(this.threadKey, other2.threadKey, aSet, bSet)) return false;
        aSet = CollectionFactory.isSet(this.messageLiveLocations);
        bSet = CollectionFactory.isSet(other2.messageLiveLocations);
        // List equality goes through StructHelper.equalsList, which gets the two set markers
        // alongside the lists.
        if (!StructHelper.fieldEquals(this.messageLiveLocations, other2.messageLiveLocations, aSet, bSet)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return ProtocolUtil.hashFields(this.threadKey, this.messageLiveLocations);
    }

    @Override
    public String toString()
    {
        return StructHelper.structToString(this);
    }
}
