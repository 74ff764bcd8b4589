/*
 * Two shared FieldName constants for the keys id and type.
 */
package app.messaging;

public abstract class FieldNameHolder {
    public static final FieldName idField = new FieldName("id");
    public static final FieldName typeField = new FieldName("type");
}
