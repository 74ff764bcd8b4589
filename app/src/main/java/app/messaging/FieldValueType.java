/*
 * The type that a payload field's value must have, as MessengerPayloadKeys pairs each key name
 * with one.
 */
package app.messaging;

public enum FieldValueType {
    STRING,
    STRING_LIST,
    LONG,
    INT,
    BOOLEAN
}
