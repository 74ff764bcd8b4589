/*
 * Serializes an unsubscribe message from two optional lists. unsubscribeTopics goes out as i32
 * values, and unsubscribeGenericTopics as a list started by writeStringListBegin rather than as
 * TopicQos structs, unlike SubscribeRequest. write skips a list entirely when it is null, writes
 * each present list behind its field header, and closes with the stop marker and struct end.
 * Equality and hashing cover both lists, with unsubscribeTopics first.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class UnsubscribeRequest implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader unsubscribeTopicsFieldDesc = ResultWrapper.fieldHeader("unsubscribeTopics", (byte) 15, (short) 1);
    public static final FieldHeader unsubscribeGenericTopicsFieldDesc = ProtocolUtil.listFieldDesc("unsubscribeGenericTopics", (byte) 15);
    public List unsubscribeGenericTopics;
    public List unsubscribeTopics;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        protocolBase.writeStructBegin();
        if (this.unsubscribeTopics != null) {
            protocolBase.writeFieldBegin(unsubscribeTopicsFieldDesc);
            // The header carries element type code 8 and the exact element count. The loop must
            // emit that many i32 values.
            ProtocolUtil.writeListBegin(protocolBase, (byte) 8, this.unsubscribeTopics.size());
            // An element that is not a Number throws ClassCastException mid-list, after the header
            // is out.
            for (Number topic : (List<Number>) this.unsubscribeTopics) {
                ProtocolUtil.writeI32(protocolBase, topic);
            }
        }
        if (this.unsubscribeGenericTopics != null) {
            protocolBase.writeFieldBegin(unsubscribeGenericTopicsFieldDesc);
            // Generic topics here are plain list elements, not nested structs. The loop ends only
            // because each writeListElement call advances the iterator.
            ProtocolUtil.writeStringListBegin(protocolBase, this.unsubscribeGenericTopics);
            Iterator it = this.unsubscribeGenericTopics.iterator();
            while (it.hasNext()) {
                ProtocolUtil.writeListElement(protocolBase, it);
            }
        }
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof UnsubscribeRequest)) {
                return false;
            }
            UnsubscribeRequest unsubscribeRequest = (UnsubscribeRequest) obj;
            // Both lists use the set-aware list comparison, and a mismatch in the numeric topics
            // returns false before the generic lists are checked.
            if (!StructHelper.fieldEquals(this.unsubscribeTopics, unsubscribeRequest.unsubscribeTopics, CollectionFactory.isSet(this.unsubscribeTopics), CollectionFactory.isSet(unsubscribeRequest.unsubscribeTopics)) || !StructHelper.fieldEquals(this.unsubscribeGenericTopics, unsubscribeRequest.unsubscribeGenericTopics, CollectionFactory.isSet(this.unsubscribeGenericTopics), CollectionFactory.isSet(unsubscribeRequest.unsubscribeGenericTopics))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.unsubscribeTopics, this.unsubscribeGenericTopics);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
