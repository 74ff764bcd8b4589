/*
 * The information about a session: its label, which is shown as its display name.
 */
package app.messaging;

public interface SessionInfo6 {
    String getLabel();
}
