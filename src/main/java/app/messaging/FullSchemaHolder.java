/*
 * One FullSchemaImpl shared across the process as a SchemaBase and created at class load.
 */
package app.messaging;

public abstract class FullSchemaHolder {
    public static final SchemaBase schema = new FullSchemaImpl();
}
