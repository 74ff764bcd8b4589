/*
 * Loads the full map field schema by class name when available, and always builds a lite map
 * schema.
 */
package app.messaging;

public abstract class MapSchemaHolder {
    public static final MapSchema fullMapSchema;
    public static final MapSchema liteMapSchema;

    static {
        MapSchema schema = null;

        // Any Exception, such as the class being absent, leaves fullMapSchema null, while
        // liteMapSchema is set regardless.
        try {
            schema = (MapSchema) BooleanStringHelper.forName(
                    "com.google.protobuf.MapFieldSchemaFull"
            );
        } catch (Exception e) {
            // ignore
        }

        fullMapSchema = schema;
        liteMapSchema = new MapSchemaImpl(0);
    }
}
