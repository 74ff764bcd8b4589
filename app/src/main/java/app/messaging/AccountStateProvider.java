/*
 * Returns a SessionCounter and an AccountInfo, and refreshes against a given FbUserSession.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface AccountStateProvider {
    SessionCounter getAccountState();

    AccountInfo getAccountInfo();

    void refresh(FbUserSession fbUserSession);
}
