/*
 * What a text field's trailing control does: nothing, clear the text, show or hide a password, or
 * a custom action. Field specs name it as "none", "clear text", "password toggle" and "custom".
 */
package app.messaging;

public enum TextClearMode {
    NONE,
    CLEAR_TEXT,
    PASSWORD_TOGGLE,
    CUSTOM
}
