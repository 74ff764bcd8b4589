/*
 * Pairs a ContextKind with a nested RequestContextA and serializes them as a Thrift struct. The
 * kind goes out as its integer value. The nested context writes its own struct inside this one.
 * Both fields are optional and are skipped when null, so an empty instance writes only begin, stop
 * and end. Equality compares the kind, then the context, and hashing covers them in the same
 * order.
 */
package app.messaging;

import java.io.Serializable;

public final class TypedContextFirst implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader typeFieldDesc = ProtocolUtil.i32FieldDesc();
    public static final FieldHeader newContextFieldDesc = ProtocolUtil.structFieldDesc();
    /**
     * Written by delegating to its own write, so its fields appear nested under
     * newContextFieldDesc.
     */
    public RequestContextA newContext;
    public ContextKind type;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        protocolBase.writeStructBegin();
        if (this.type != null) {
            protocolBase.writeFieldBegin(typeFieldDesc);
            ContextKind contextKind = this.type;
            // Only the enum's value crosses the wire, so a reader has to map the integer back to a
            // ContextKind.
            protocolBase.writeI32(contextKind == null ? 0 : this.type.value);
        }
        if (this.newContext != null) {
            protocolBase.writeFieldBegin(newContextFieldDesc);
            // The nested struct emits its own begin, stop and end. This struct's stop marker
            // follows only after it returns.
            this.newContext.write(protocolBase);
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
            if (!(obj instanceof TypedContextFirst)) {
                return false;
            }
            TypedContextFirst typedContextFirst = (TypedContextFirst) obj;
            // The kind is compared first, then the nested contexts with their set flags.
            if (!StructHelper.fieldEquals(this.type, typedContextFirst.type, CollectionFactory.isSet(this.type), CollectionFactory.isSet(typedContextFirst.type)) || !StructHelper.equalsStructField(this.newContext, typedContextFirst.newContext, CollectionFactory.isSet(this.newContext), CollectionFactory.isSet(typedContextFirst.newContext))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.type, this.newContext);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
