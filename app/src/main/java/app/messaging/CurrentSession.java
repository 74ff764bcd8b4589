/*
 * Resolves the current user session. The component registry supplies the viewer context for the
 * application, using AppContextProvider.getApplication() when the static application field is
 * null, and EventLogger3 turns that context into a session.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public final class CurrentSession {
    public CurrentSession() {
    }

    public static FbUserSession getCurrentSession() {
        ComponentRegistry registry = (ComponentRegistry) ServiceLocator2.get(114961);
        Application application = AppContextProvider.application;
        return EventLogger3.getSession(
            registry.forContext(
                application == null ? AppContextProvider.getApplication() : application)
        );
    }

    public CurrentSession(int i) {
    }
}
