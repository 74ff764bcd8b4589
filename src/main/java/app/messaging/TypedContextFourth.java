/*
 * Pairs a ContextKind with a nested RequestContextD and serializes them as a Thrift struct. The
 * kind is written as its integer value, and the nested context writes a full struct of its own
 * inside this one. Neither field is required, so a null one is simply omitted. equals compares the
 * kind and then the context, and hashCode combines the same two fields.
 */
package app.messaging;

import java.io.Serializable;

public final class TypedContextFourth implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader typeFieldDesc = ProtocolUtil.i32FieldDesc();
    public static final FieldHeader newContextFieldDesc = ProtocolUtil.structFieldDesc();
    /**
     * Its serialized form comes from its own write method.
     */
    public RequestContextD newContext;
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
            // Writing value instead of the enum name makes the wire form depend on each
            // ContextKind keeping its number.
            protocolBase.writeI32(contextKind == null ? 0 : this.type.value);
        }
        if (this.newContext != null) {
            protocolBase.writeFieldBegin(newContextFieldDesc);
            // The nested struct closes itself before this struct's stop marker and end are
            // written.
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
            if (!(obj instanceof TypedContextFourth)) {
                return false;
            }
            TypedContextFourth typedContextFourth = (TypedContextFourth) obj;
            // A difference in kind returns false before the nested contexts are compared.
            if (!StructHelper.fieldEquals(this.type, typedContextFourth.type, CollectionFactory.isSet(this.type), CollectionFactory.isSet(typedContextFourth.type)) || !StructHelper.equalsStructField(this.newContext, typedContextFourth.newContext, CollectionFactory.isSet(this.newContext), CollectionFactory.isSet(typedContextFourth.newContext))) {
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
