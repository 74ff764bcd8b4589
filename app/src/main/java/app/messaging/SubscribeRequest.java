/*
 * Builds a subscribe message from two optional lists: numeric topics written as i32 values, and
 * generic topics written as nested TopicQos structs. write emits each list only when non-null,
 * each behind its own field and list header. It ends with the stop marker and struct end. Equality
 * and hashing cover both lists, with subscribeTopics first.
 */
package app.messaging;

import java.io.Serializable;
import java.util.List;

public final class SubscribeRequest implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader subscribeTopicsFieldDesc = ResultWrapper.fieldHeader("subscribeTopics", (byte) 15, (short) 1);
    public static final FieldHeader subscribeGenericTopicsFieldDesc = ProtocolUtil.listFieldDesc("subscribeGenericTopics", (byte) 15);
    public List subscribeGenericTopics;
    public List subscribeTopics;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        protocolBase.writeStructBegin();
        if (this.subscribeTopics != null) {
            protocolBase.writeFieldBegin(subscribeTopicsFieldDesc);
            // The header carries element type code 8 and size(). The loop below therefore has to
            // write exactly that many values, one per element.
            ProtocolUtil.writeListBegin(protocolBase, (byte) 8, this.subscribeTopics.size());
            // The unchecked cast means an element that is not a Number throws ClassCastException
            // here, after the list header has already been written.
            for (Number topic : (List<Number>) this.subscribeTopics) {
                ProtocolUtil.writeI32(protocolBase, topic);
            }
        }
        if (this.subscribeGenericTopics != null) {
            protocolBase.writeFieldBegin(subscribeGenericTopicsFieldDesc);
            // This starts a list whose elements are whole structs rather than single values.
            ProtocolUtil.writeStructListBegin(protocolBase, this.subscribeGenericTopics);
            // Each TopicQos writes its own nested begin, fields, stop and end. An element that is
            // not a TopicQos fails the cast partway through the list.
            for (TopicQos genericTopic : (List<TopicQos>) this.subscribeGenericTopics) {
                genericTopic.write(protocolBase);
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
            if (!(obj instanceof SubscribeRequest)) {
                return false;
            }
            SubscribeRequest subscribeRequest = (SubscribeRequest) obj;
            // Topic lists are compared before the generic lists, and the first mismatch returns
            // false.
            if (!StructHelper.fieldEquals(this.subscribeTopics, subscribeRequest.subscribeTopics, CollectionFactory.isSet(this.subscribeTopics), CollectionFactory.isSet(subscribeRequest.subscribeTopics)) || !StructHelper.fieldEquals(this.subscribeGenericTopics, subscribeRequest.subscribeGenericTopics, CollectionFactory.isSet(this.subscribeGenericTopics), CollectionFactory.isSet(subscribeRequest.subscribeGenericTopics))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.subscribeTopics, this.subscribeGenericTopics);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
