package app.messaging;

/**
 * A generated Thrift struct: it writes itself to a protocol, and prints itself with its fields
 * (the structs name that printing several ways; each prints through StructHelper unless a struct
 * gives its own).
 */
public interface ThriftStruct {
    default void write(ProtocolBase protocol) {
    }

    default void writeTo(ProtocolBase protocol) {
        write(protocol);
    }

    default String toStringIndented(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }

    default String toPrettyString(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }

    default String toIndentedString(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }

    default String toStringWithIndent(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }

    default String describe(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }

    default String getFieldValue(int indent, boolean pretty) {
        return StructHelper.prettyPrint(this, indent, pretty);
    }
}
