/*
 * A view that DgwSessionListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface DgwSessionCallbacks {
    void onSessionChanged(FbUserSession fbUserSession);

    void prefetchStreamGroup(FbUserSession fbUserSession, String str);
}
