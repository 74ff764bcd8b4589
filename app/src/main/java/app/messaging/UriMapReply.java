/*
 * Carries the same fbid and uriMap pair as UriMapRequest and serializes it as a Thrift struct with
 * the same field headers. Both fields are required, so write throws on a null fbid or uriMap
 * before anything is written. Otherwise it emits the i64 fbid, then the map header and every
 * entry, then the stop marker and struct end. Equality, hashing and the string forms delegate to
 * the shared helpers field by field.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class UriMapReply implements ThriftStruct, Serializable, Cloneable {
    /**
     * This header precedes fbid, whatever its name suggests.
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
        // fbid is checked first, so when both fields are null the exception names fbid.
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
                // writeMapBegin has already announced the map size, so every entry must be written
                // by this loop; each writeMapEntry call advances the iterator.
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
            if (!(obj instanceof UriMapReply)) {
                return false;
            }
            UriMapReply uriMapReply = (UriMapReply) obj;
            // fbid is compared before uriMap, and the map is compared only if the ids match.
            if (!StructHelper.fieldEquals(this.fbid, uriMapReply.fbid, CollectionFactory.isSet(this.fbid), CollectionFactory.isSet(uriMapReply.fbid)) || !StructHelper.fieldEquals(this.uriMap, uriMapReply.uriMap, CollectionFactory.isSet(this.uriMap), CollectionFactory.isSet(uriMapReply.uriMap))) {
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
