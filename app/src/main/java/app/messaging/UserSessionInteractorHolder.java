/*
 * Couples an FbUserSession with an Interactor, both null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionInteractorHolder {
    public FbUserSession userSession;
    public Interactor interactor;
}
