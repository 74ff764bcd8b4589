package app.messaging;

/**
 * The kind of a text input field; a NAME input takes no newlines.
 */
public enum InputKind {
    NAME
}
