/*
 * One AltSchemaImpl shared across the process as a SchemaBase and created at class load.
 */
package app.messaging;

public abstract class AltSchemaHolder {
    public static final SchemaBase schema = new AltSchemaImpl();
}
