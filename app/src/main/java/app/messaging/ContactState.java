/*
 * Groups a Context, a user session, two gatekeeper stores, a TraceSession3 and an untyped Object
 * payload.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContactState {
  public Context context;
  public FbUserSession userSession;
  public GatekeeperStore2 uploadStore;
  public GatekeeperStore uploadHelper;
  public TraceSession3 uploadListener;
  public Object payload;
}
