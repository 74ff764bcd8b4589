/*
 * An FbUserSession with a raw Map whose keys and values are untyped.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class SessionMapHolder {

  public FbUserSession userSession;
  public Map map;
}
