/*
 * Pairs a ContextKind with a nested RequestContextB and serializes them as a Thrift struct. The
 * kind is written as its integer value field, and the nested context writes its own complete
 * struct inside this one. Either field is left out when null. equals checks the kind before the
 * context, and hashCode combines them in that order.
 */
package app.messaging;

import java.io.Serializable;

public final class TypedContextSecond implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader typeFieldDesc = ProtocolUtil.i32FieldDesc();
    public static final FieldHeader newContextFieldDesc = ProtocolUtil.structFieldDesc();
    /**
     * Serialized through its own write method, so its layout is defined by RequestContextB.
     */
    public RequestContextB newContext;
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
            // The enum is reduced to its value field, so the integer values of ContextKind must
            // stay stable for readers.
            protocolBase.writeI32(contextKind == null ? 0 : this.type.value);
        }
        if (this.newContext != null) {
            protocolBase.writeFieldBegin(newContextFieldDesc);
            // The nested write must finish its own stop and struct end before the outer stop
            // marker below is written.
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
            if (!(obj instanceof TypedContextSecond)) {
                return false;
            }
            TypedContextSecond typedContextSecond = (TypedContextSecond) obj;
            // A mismatched kind returns false without comparing the nested contexts.
            if (!StructHelper.fieldEquals(this.type, typedContextSecond.type, CollectionFactory.isSet(this.type), CollectionFactory.isSet(typedContextSecond.type)) || !StructHelper.equalsStructField(this.newContext, typedContextSecond.newContext, CollectionFactory.isSet(this.newContext), CollectionFactory.isSet(typedContextSecond.newContext))) {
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
