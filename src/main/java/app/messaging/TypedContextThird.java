/*
 * Pairs a ContextKind with a nested RequestContextC and serializes them as a Thrift struct. write
 * emits the kind as an integer field and then hands the protocol to the nested context, which
 * writes its own struct. Both fields are optional and are skipped when null. Equality and hashing
 * use the kind, then the context.
 */
package app.messaging;

import java.io.Serializable;

public final class TypedContextThird implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader typeFieldDesc = ProtocolUtil.i32FieldDesc();
    public static final FieldHeader newContextFieldDesc = ProtocolUtil.structFieldDesc();
    /**
     * Written by its own write method, nested as a struct field of this one.
     */
    public RequestContextC newContext;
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
            // Only the integer value is sent, so a reader maps the integer back to the enum.
            protocolBase.writeI32(contextKind == null ? 0 : this.type.value);
        }
        if (this.newContext != null) {
            protocolBase.writeFieldBegin(newContextFieldDesc);
            // This struct's stop marker is written only after the nested struct has closed itself.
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
            if (!(obj instanceof TypedContextThird)) {
                return false;
            }
            TypedContextThird typedContextThird = (TypedContextThird) obj;
            // Kinds are compared first, and the nested RequestContextC values only if the kinds
            // match.
            if (!StructHelper.fieldEquals(this.type, typedContextThird.type, CollectionFactory.isSet(this.type), CollectionFactory.isSet(typedContextThird.type)) || !StructHelper.equalsStructField(this.newContext, typedContextThird.newContext, CollectionFactory.isSet(this.newContext), CollectionFactory.isSet(typedContextThird.newContext))) {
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
