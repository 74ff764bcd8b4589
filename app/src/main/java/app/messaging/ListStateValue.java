/*
 * The state of a list (see ListState3); a list starts at DEFAULT.
 */
package app.messaging;

public enum ListStateValue {
    DEFAULT
}
