/*
 * Loads the full map field schema by class name if possible, and always creates a lite
 * MapSchemaImplB.
 */
package app.messaging;

public abstract class MapSchemaHolderB {
    public static final MapSchemaB fullMapSchema;
    public static final MapSchemaB liteMapSchema;

    static {
        MapSchemaB schema = null;

        try {
            // A failed load is swallowed and fullMapSchema stays null, so a null value means only
            // the lite schema exists.
            schema = (MapSchemaB) BooleanStringHelper.forName(
                    "com.google.protobuf.MapFieldSchemaFull"
            );
        } catch (Exception ignored) {
            // ignore
        }

        fullMapSchema = schema;
        liteMapSchema = new MapSchemaImplB(0);
    }
}
