/*
 * Always builds a lite extension schema and, if it is available, loads the full one by class name.
 */
package app.messaging;

public abstract class ProtobufSchemaHolder {
    public static final ProtoSchema LITE_SCHEMA = new ProtoSchema(0, 0);
    public static final ProtoSchema FULL_SCHEMA;

    static {
        ProtoSchema schema = null;

        // Any Exception leaves FULL_SCHEMA null. LITE_SCHEMA is already set, since its initializer
        // comes before this block.
        try {
            schema = (ProtoSchema) BooleanStringHelper.forName(
                    "com.google.protobuf.ExtensionSchemaFull"
            );
        } catch (Exception e) {
            // ignore
        }

        FULL_SCHEMA = schema;
    }
}
