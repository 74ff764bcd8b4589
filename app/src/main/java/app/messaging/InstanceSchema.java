/*
 * A protobuf new-instance schema: the lite one that ProtoSchemas always makes, or the full one
 * that it loads by name when the full runtime is present. kind tells them apart.
 */
package app.messaging;

public class InstanceSchema {
    public final int kind;

    public InstanceSchema(int kind) {
        this.kind = kind;
    }
}
