/*
 * The kind of a MiscState; a new state starts with DEFAULT.
 */
package app.messaging;

public enum MiscKind {
    DEFAULT
}
