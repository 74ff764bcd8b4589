/*
 * An FbUserSession, a ConcurrentHashMap, two AtomicLong counters and a LazyValue4; single map
 * operations and counter updates are atomic without outside locks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UserSessionMapHolder3 {

  public FbUserSession userSession;
  public ConcurrentHashMap map;
  public AtomicLong counter;
  public AtomicLong counter2;
  public LazyValue4 lazyValue;
}
