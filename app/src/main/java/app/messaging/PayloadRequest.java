/*
 * Carries a required i64 requestId and an optional byte-array payload, serialized as a Thrift
 * struct. write refuses a null requestId before emitting anything and skips the payload field when
 * it is null. equals compares the payload by content rather than by array reference, so two
 * requests built from separate but identical arrays are equal.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;

public final class PayloadRequest implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader requestIdFieldDesc = ResultWrapper.fieldHeader("requestId", (byte) 10, (short) 1);
    /**
     * Unlike the requestId header, this one is built with an extra SensitiveParamsMap argument.
     */
    public static final FieldHeader payloadFieldDesc = ProtocolUtil.binaryFieldDesc("payload", SensitiveParamsMap.create(51), (byte) 11);
    public byte[] payload;
    public Long requestId;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        // The message text comes from StringTable0 rather than a literal.
        if (this.requestId == null) {
            throw ProtocolException.create(this, StringTable0.lookupString(364));
        }
        protocolBase.writeStructBegin();
        if (this.requestId != null) {
            protocolBase.writeFieldBegin(requestIdFieldDesc);
            ResultWrapper.writeI64(protocolBase, this.requestId);
        }
        if (this.payload != null) {
            protocolBase.writeFieldBegin(payloadFieldDesc);
            // The bytes are written as a single binary value with no element loop.
            protocolBase.writeBinary(this.payload);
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
            if (!(obj instanceof PayloadRequest)) {
                return false;
            }
            PayloadRequest payloadRequest = (PayloadRequest) obj;
            if (!StructHelper.fieldEquals(this.requestId, payloadRequest.requestId, CollectionFactory.isSet(this.requestId), CollectionFactory.isSet(payloadRequest.requestId))) {
                return false;
            }
            boolean isSet = CollectionFactory.isSet(this.payload);
            boolean isSet2 = CollectionFactory.isSet(payloadRequest.payload);
            // If neither payload counts as set, the requests are equal on requestId alone. If only
            // one does, they differ. If both do, Arrays.equals compares the lengths and every
            // byte.
            if (isSet || isSet2) {
                return isSet && isSet2 && Arrays.equals(this.payload, payloadRequest.payload);
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.requestId, this.payload);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
