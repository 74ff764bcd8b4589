/*
 * An action that a permission check is asked about; the office action handler tells MUTE apart.
 */
package app.messaging;

public enum ActionKind2 {
    MUTE
}
