/*
 * Always builds a lite extension schema and, if it is available, loads the full one by class name.
 */
package app.messaging;

public abstract class ExtensionSchemaHolder {
    public static final ProtoSchemaB LITE_SCHEMA = new ProtoSchemaB(0, 0);
    public static final ProtoSchemaB FULL_SCHEMA;

    static {
        ProtoSchemaB schema = null;

        // Any Exception leaves FULL_SCHEMA null. LITE_SCHEMA is already set, because its
        // initializer precedes this block.
        try {
            schema = (ProtoSchemaB) BooleanStringHelper.forName(
                    "com.google.protobuf.ExtensionSchemaFull"
            );
        } catch (Exception e) {
            // ignore
        }

        FULL_SCHEMA = schema;
    }
}
