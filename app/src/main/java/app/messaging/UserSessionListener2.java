/*
 * Receives an FbUserSession through onUserSessionChanged and extends AccountStateProvider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionListener2 extends AccountStateProvider {
    void onUserSessionChanged(FbUserSession fbUserSession);
}
