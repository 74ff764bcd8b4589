/*
 * Pairs a topic name with an i32 quality-of-service value and serializes them as a Thrift struct.
 * Neither field is required. write emits each one only when it is non-null, so an instance with
 * both unset produces just the struct begin, the stop marker and the struct end. SubscribeRequest
 * writes a list of these, calling write on each element.
 */
package app.messaging;

import java.io.Serializable;

public final class TopicQos implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader topicNameFieldDesc = ResultWrapper.fieldHeader("topicName", (byte) 11, (short) 1);
    public static final FieldHeader qualityOfServiceFieldDesc = ResultWrapper.fieldHeader("qualityOfService", (byte) 8, (short) 2);
    public Integer qualityOfService;
    public String topicName;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        protocolBase.writeStructBegin();
        if (this.topicName != null) {
            protocolBase.writeFieldBegin(topicNameFieldDesc);
            protocolBase.writeString(this.topicName);
        }
        if (this.qualityOfService != null) {
            protocolBase.writeFieldBegin(qualityOfServiceFieldDesc);
            // The Integer goes through ProtocolUtil.writeI32, the same helper
            // the subscribe and unsubscribe lists use for their i32 topics.
            ProtocolUtil.writeI32(protocolBase, this.qualityOfService);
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
            if (!(obj instanceof TopicQos)) {
                return false;
            }
            TopicQos topicQos = (TopicQos) obj;
            // The name is compared first, and the quality-of-service check runs only if the names
            // match.
            if (!StructHelper.fieldEquals(this.topicName, topicQos.topicName, CollectionFactory.isSet(this.topicName), CollectionFactory.isSet(topicQos.topicName)) || !StructHelper.fieldEquals(this.qualityOfService, topicQos.qualityOfService, CollectionFactory.isSet(this.qualityOfService), CollectionFactory.isSet(topicQos.qualityOfService))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.topicName, this.qualityOfService);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
