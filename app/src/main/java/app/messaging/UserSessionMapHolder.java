/*
 * Keeps a user session together with a raw Map in public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class UserSessionMapHolder {
    public FbUserSession userSession;
    public Map map;
}
