/*
 * Bundles an FbUserSession, a PageEventLogger, a UserCache and a raw HashMap; the HashMap itself
 * has no built-in synchronisation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashMap;

public final class SessionCacheHolder2 {

  public FbUserSession userSession;
  public PageEventLogger eventLogger;
  public UserCache userCache;
  public HashMap map;
}
