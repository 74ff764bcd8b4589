/*
 * Holds the two instance schemas for protobuf messages. The full one is created reflectively by
 * class name and is null when that fails; the lite one is always built directly.
 */
package app.messaging;

public abstract class ProtoSchemas {
    public static final InstanceSchema NEW_INSTANCE_SCHEMA_FULL;
    public static final InstanceSchema NEW_INSTANCE_SCHEMA_LITE;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) ContinuationHelper.newInstanceOf("com.google.repack.protobuf.NewInstanceSchemaFull");
        } catch (Exception unused) {
            // Stays null when the full schema cannot be created
        }
        NEW_INSTANCE_SCHEMA_FULL = schema;
        NEW_INSTANCE_SCHEMA_LITE = new InstanceSchema(0);
    }
}
