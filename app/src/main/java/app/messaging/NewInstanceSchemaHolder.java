/*
 * Loads the full new-instance schema by class name when it is present, and always builds a lite
 * schema.
 */
package app.messaging;

public abstract class NewInstanceSchemaHolder {
    public static final InstanceSchema FULL_SCHEMA;
    public static final InstanceSchema LITE_SCHEMA;

    static {
        InstanceSchema full = null;

        // Any Exception, such as the class being absent, leaves FULL_SCHEMA null, so callers see
        // null when the full schema is unavailable.
        try {
            full = (InstanceSchema) BooleanStringHelper.forName(
                    "com.google.protobuf.NewInstanceSchemaFull"
            );
        } catch (Exception ignored) {
            // ignore
        }

        FULL_SCHEMA = full;
        LITE_SCHEMA = new InstanceSchema(0);
    }
}
