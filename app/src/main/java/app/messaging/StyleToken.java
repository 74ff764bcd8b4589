/*
 * A token that names a style to look up; DefaultStyleHolder hands every caller the same DEFAULT.
 */
package app.messaging;

public enum StyleToken {
    DEFAULT
}
