/*
 * The mode a ModelState is in; a new state starts in DEFAULT.
 */
package app.messaging;

public enum ModelMode {
    DEFAULT
}
