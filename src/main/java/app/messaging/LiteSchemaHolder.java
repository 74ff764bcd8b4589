/*
 * One LiteSchemaImpl shared across the process as a SchemaBase and created at class load.
 */
package app.messaging;

public abstract class LiteSchemaHolder {
    public static final SchemaBase schema = new LiteSchemaImpl();
}
