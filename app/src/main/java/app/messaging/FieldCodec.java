package app.messaging;

// The field headers and i64 values of Thrift structs.
public final class FieldCodec {
    private FieldCodec() {
    }

    public static FieldHeader createField(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static void writeLong(ProtocolBase protocol, Long value) {
        protocol.writeInt64(value);
    }
}
