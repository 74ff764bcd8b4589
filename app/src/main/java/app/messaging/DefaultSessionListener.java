package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * SessionListener.DEFAULT_IMPL: the listener of a settings row that no screen listens to; a
 * session update reaches it and changes nothing.
 */
public final class DefaultSessionListener implements SessionListener {
    @Override
    public void onSessionUpdated(FbUserSession fbUserSession, EntryPoint4 entryPoint) {
    }

    @Override
    public void onSessionUpdatedWithId(FbUserSession fbUserSession, EntryPoint4 entryPoint, String id) {
    }
}
