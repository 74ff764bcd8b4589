/*
 * The session of the signed-in user, for code that has none at hand: the one the user session
 * service (id 82373) holds now. Callers that only need the session to be there call it and drop
 * the result; those that scope services pass it on as the scope.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AppContext2 {
    private AppContext2() {
    }

    public static FbUserSession getSession() {
        return ((UserSessionProvider2) ServiceLocator6.getService(82373)).getCurrentSession();
    }

    public static FbUserSession getCurrentSession() {
        return getSession();
    }

    /** The application, as the scope of the services that live as long as the app. */
    public static android.content.Context getContext() {
        return AppContextProvider.get();
    }
}
