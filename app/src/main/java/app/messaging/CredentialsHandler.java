/*
 * Exposes credentials as a FlowCollector2, a login-state boolean, and a login call taking a
 * FragmentActivity, FbUserSession and string.
 */
package app.messaging;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;

public interface CredentialsHandler {
    FlowCollector2 getCredentials();

    boolean isLoggedIn();

    void login(FragmentActivity fragmentActivity, FbUserSession fbUserSession, String str);
}
