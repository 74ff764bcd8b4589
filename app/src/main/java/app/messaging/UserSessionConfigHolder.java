/*
 * Holds an FbUserSession, MobileConfigOptions and a ConfigContext, all null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionConfigHolder {
    public FbUserSession userSession;
    public MobileConfigOptions options;
    public ConfigContext configContext;
}
