/*
 * Applies ApplyParams, tests a ShowCondition, reports readiness, refreshes, and checks login for a
 * given FbUserSession.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface AuthController {
    void apply(ApplyParams applyParams);

    boolean canShow(ShowCondition showCondition);

    boolean isLoggedIn(FbUserSession fbUserSession);

    boolean isReady();

    void refresh();
}
