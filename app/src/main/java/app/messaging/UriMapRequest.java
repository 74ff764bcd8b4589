/*
 * Holds an i64 fbid and a uriMap and serializes them as a two-field Thrift struct through a
 * ProtocolBase. Both fields are required, so write rejects a missing one before it emits anything.
 * It then writes the struct begin, each field header with its value, the stop marker and the
 * struct end, in that order. Equality and hashing compare the two fields through the shared
 * StructHelper and ProtocolUtil helpers, and both string forms delegate to StructHelper.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class UriMapRequest implements ThriftStruct, Serializable, Cloneable {
    /**
     * Despite its name, this is the header written in front of fbid, not a header for the whole
     * struct.
     */
    public static final FieldHeader structDesc = ProtocolUtil.i64FieldDesc();
    public static final FieldHeader uriMapFieldDesc = ResultWrapper.fieldHeader("uriMap", (byte) 13, (short) 2);
    public Long fbid;
    public Map uriMap;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        // Both required-field checks run before writeStructBegin, so a missing fbid or uriMap
        // throws without leaving a partial struct in the protocol.
        if (this.fbid == null) {
            throw ProtocolException.create(this, "Required field 'fbid' was not present! Struct: ");
        } else if (this.uriMap == null) {
            throw ProtocolException.create(this, "Required field 'uriMap' was not present! Struct: ");
        } else {
            protocolBase.writeStructBegin();
            if (this.fbid != null) {
                protocolBase.writeFieldBegin(structDesc);
                ResultWrapper.writeI64(protocolBase, this.fbid);
            }
            if (this.uriMap != null) {
                protocolBase.writeFieldBegin(uriMapFieldDesc);
                ProtocolUtil.writeMapBegin(protocolBase, this.uriMap);
                // The loop ends only because each writeMapEntry call consumes one entry from this
                // iterator.
                Iterator mapIterator = CollectionFactory.mapIterator(this.uriMap);
                while (mapIterator.hasNext()) {
                    ProtocolUtil.writeMapEntry(protocolBase, mapIterator);
                }
            }
            protocolBase.writeFieldStop();
            protocolBase.writeStructEnd();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof UriMapRequest)) {
                return false;
            }
            UriMapRequest uriMapRequest = (UriMapRequest) obj;
            // Each field is compared together with whether it is set on either side, and the first
            // mismatch returns false.
            if (!StructHelper.fieldEquals(this.fbid, uriMapRequest.fbid, CollectionFactory.isSet(this.fbid), CollectionFactory.isSet(uriMapRequest.fbid)) || !StructHelper.fieldEquals(this.uriMap, uriMapRequest.uriMap, CollectionFactory.isSet(this.uriMap), CollectionFactory.isSet(uriMapRequest.uriMap))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.fbid, this.uriMap);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
