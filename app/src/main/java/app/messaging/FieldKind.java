/*
 * The wire kind of a map entry's key or value in the app's protocol messages: a text (string) field
 * or a nested message.
 */
package app.messaging;

public enum FieldKind {
    TEXT,
    MESSAGE
}
