/*
 * Pairs an FbUserSession with a raw Map, both initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class UserSessionMapHolder2 {
    public FbUserSession userSession;
    public Map map;
}
