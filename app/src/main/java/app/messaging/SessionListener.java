/*
 * Session callbacks whose every method defaults to doing nothing, so implementers override only
 * the events they need.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionListener {
    /**
     * A single DefaultSessionListener instance, created once when the interface is initialized.
     */
    SessionListener DEFAULT_IMPL = new DefaultSessionListener();

    default void onSessionUpdated(FbUserSession fbUserSession, EntryPoint4 entryPoint) {
    }

    default void onSessionUpdatedWithId(FbUserSession fbUserSession, EntryPoint4 entryPoint, String id) {
    }

    default void onSessionStart() {
    }

    default void onSessionSwitch(FbUserSession fbUserSession) {
    }

    default void dispatchAction() {
    }

    default void onCollapsed(FbUserSession session) {
    }

    default void onHidden(FbUserSession session) {
    }

    default void onExpanded() {
    }
}
