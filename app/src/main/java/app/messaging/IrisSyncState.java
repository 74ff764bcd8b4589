/*
 * Holds four optional sync values (two longs, an int and a list) and serializes them through a
 * ProtocolBase. write emits only the non-null fields, in the order numNoOps, irisSeqId, irisTags,
 * tqSeqId, then closes with a stop marker. equals, hashCode and the describe helpers all read the
 * same four public fields, which callers set directly.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class IrisSyncState implements ThriftStruct, Serializable, Cloneable {
    /**
     * Field id 1 with type code 8, the code this class pairs with writeI32. irisSeqId below uses
     * id 1000, so the ids here are not consecutive.
     */
    public static final FieldHeader NUM_NO_OPS_DESC = ResultWrapper.createFieldHeader("numNoOps", (byte) 8, (short) 1);

    public static final FieldHeader IRIS_SEQ_ID_DESC = ResultWrapper.createFieldHeader("irisSeqId", (byte) 10, (short) 1000);

    /**
     * Built by a helper with no arguments, so this header's name and id come from ProtocolUtil
     * rather than from this class.
     */
    public static final FieldHeader TQ_SEQ_ID_DESC = ProtocolUtil.newTqSeqIdHeader();

    public static final FieldHeader IRIS_TAGS_DESC = ProtocolUtil.newIrisTagsHeader();

    /**
     * Null means unset. write skips a null field entirely, so nothing marks it on the wire.
     */
    public Long irisSeqId;

    public List irisTags;

    public Integer numNoOps;

    public Long tqSeqId;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // No field is required here. With every field null, the output is just struct begin, the
        // stop marker and struct end.
        protocol.writeStructBegin();
        if (this.numNoOps != null) {
            protocol.writeFieldBegin(NUM_NO_OPS_DESC);
            ProtocolUtil.writeI32(protocol, this.numNoOps);
        }
        if (this.irisSeqId != null) {
            protocol.writeFieldBegin(IRIS_SEQ_ID_DESC);
            ResultWrapper.writeLong(protocol, this.irisSeqId);
        }
        if (this.irisTags != null) {
            protocol.writeFieldBegin(IRIS_TAGS_DESC);
            // Writes the list header and then one element per loop pass. writeListElement is
            // handed the iterator itself, and the loop only ends if that call advances it.
            ProtocolUtil.writeListBegin(protocol, this.irisTags);
            Iterator iterator = this.irisTags.iterator();
            while (iterator.hasNext()) {
                ProtocolUtil.writeListElement(protocol, iterator);
            }
        }
        if (this.tqSeqId != null) {
            protocol.writeFieldBegin(TQ_SEQ_ID_DESC);
            ResultWrapper.writeLong(protocol, this.tqSeqId);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IrisSyncState)) {
            return false;
        }
        IrisSyncState other = (IrisSyncState) obj;
        // Each field pair is compared together with whether each side is set, and the chain stops
        // at the first mismatch.
        return StructHelper.fieldEquals(
                this.numNoOps, other.numNoOps, CollectionFactory.isFieldSet(this.numNoOps), CollectionFactory.isFieldSet(other.numNoOps)) &&
                StructHelper.fieldEquals(
                        this.irisSeqId, other.irisSeqId, CollectionFactory.isFieldSet(this.irisSeqId), CollectionFactory.isFieldSet(other.irisSeqId)) &&
                StructHelper.fieldEquals(
                        this.tqSeqId, other.tqSeqId, CollectionFactory.isFieldSet(this.tqSeqId), CollectionFactory.isFieldSet(other.tqSeqId)) &&
                StructHelper.fieldEquals(
                        this.irisTags, other.irisTags, CollectionFactory.isFieldSet(this.irisTags), CollectionFactory.isFieldSet(other.irisTags));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so a field added to one must be added
        // to the other.
        return ProtocolUtil.hashAll(this.numNoOps, this.irisSeqId, this.tqSeqId, this.irisTags);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
