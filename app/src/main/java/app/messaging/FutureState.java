/*
 * Groups a user session, four collaborators and a Guava SettableFuture that a holder can complete
 * with a value or a failure.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureState {
  public FbUserSession userSession;
  public PrefKey taskRunner;
  public ComponentV retryHandler;
  public RequestState requestState;
  public ResultHandler resultHandler;
  public SettableFuture settableResult;
}
