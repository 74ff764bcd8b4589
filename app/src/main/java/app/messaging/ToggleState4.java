/*
 * Groups a user session, three ServiceLocator7 references for on, off and pending states, an
 * AtomicBoolean busy flag and a LazyValue4.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleState4 {
  public FbUserSession userSession;
  public ServiceLocator7 onState;
  public ServiceLocator7 offState;
  public ServiceLocator7 pendingState;
  public AtomicBoolean isBusy;
  public LazyValue4 toggleHelper;
}
