package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

/**
 * entries is a raw Map, so key and value types are unchecked.
 */
public final class SessionMap {
   public FbUserSession session;
   public Map entries;
}
