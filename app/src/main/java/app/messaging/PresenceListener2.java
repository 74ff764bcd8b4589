/*
 * Contract for presence handling: checks whether presence is enabled, suppressed or available;
 * updates, clears and publishes presence for a session; and queries foreground and connection
 * state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.model.upi.AppState;

import java.util.List;

public interface PresenceListener2 {
    boolean isPresenceEnabled(FbUserSession session, Integer mode);

    boolean isSuppressed(Integer priority);

    boolean isAvailableFor(PresenceContext presenceContext, Integer source);

    boolean updatePresence(FbUserSession session, PresenceContext context, boolean wasActive);

    void clearPresence(FbUserSession session, PresenceContext context);

    boolean isForeground();

    void updateState(PresenceContext context, AppState appState);

    void publishUpdate(FbUserSession session, String str, List list);

    boolean isEnabled();

    boolean isConnectedOrConnecting();
}
