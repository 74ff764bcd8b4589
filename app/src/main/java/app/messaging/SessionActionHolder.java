/*
 * Bundles a user session, the AI bot education UI and an action callback into one immutable object
 * fixed at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class SessionActionHolder {
    public final FbUserSession userSession;
    public final AiBotEducationUi educationUi;
    public final Function0 action;

    public SessionActionHolder(FbUserSession userSession, AiBotEducationUi educationUi, Function0 action) {
        this.educationUi = educationUi;
        this.userSession = userSession;
        this.action = action;
    }
}
