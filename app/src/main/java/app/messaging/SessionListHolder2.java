/*
 * A node that holds a list of sessions: that list.
 */
package app.messaging;

public interface SessionListHolder2 {
    SessionListProvider getSessionList();
}
