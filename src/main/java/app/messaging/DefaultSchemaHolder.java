/*
 * One DefaultSchemaImpl shared across the process as a SchemaBase and created at class load.
 */
package app.messaging;

public abstract class DefaultSchemaHolder {
    public static final SchemaBase schema = new DefaultSchemaImpl();
}
