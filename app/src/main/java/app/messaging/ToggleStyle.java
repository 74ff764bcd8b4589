/*
 * The state a button is drawn in: its plain look, or busy (a spinner in place of its label while
 * the action it started runs).
 */
package app.messaging;

public enum ToggleStyle {
    DEFAULT,
    LOADING
}
