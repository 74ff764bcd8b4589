/*
 * A protobuf extension schema: the lite one that is always there, or the full one that
 * ProtobufSchemaHolder loads by name when the full runtime is present.
 */
package app.messaging;

public class ProtoSchema {
    public final int kind;
    public final int flags;

    public ProtoSchema(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
