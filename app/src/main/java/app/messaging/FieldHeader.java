package app.messaging;

/**
 * The header of a Thrift struct's field: its name, wire type and id. The structs read the type and
 * the id under several names (type, tag, fieldType; id, fieldId), all of which hold the same value.
 * Type 0 is the stop field that ends a struct.
 */
public final class FieldHeader {
    public final String name;
    public final SensitiveParamsMap metadata;
    public final byte type;
    public final byte tag;
    public final byte fieldType;
    public final short id;
    public final short fieldId;

    public FieldHeader(String name, SensitiveParamsMap metadata, byte type, short id) {
        this.name = name;
        this.metadata = metadata;
        this.type = type;
        this.tag = type;
        this.fieldType = type;
        this.id = id;
        this.fieldId = id;
    }

    public FieldHeader(String name, byte type, short id) {
        this(name, null, type, id);
    }

    @Override
    public String toString() {
        return "<FieldHeader name:'" + name + "' type:" + type + " id:" + id + ">";
    }
}
