/*
 * Mutable holder for business-inbox shortcut work: Context, user session, GatekeeperStore2 and
 * GatekeeperStore, a BusinessInboxSessionExpiredHandlerImplementation, a TraceSession3 and an
 * untyped Object payload, each null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.plugins.sessionexpiredhandler.businessinboxsessionexpiredhandler.BusinessInboxSessionExpiredHandlerImplementation;

public final class ShortcutState {
  public Context context;
  public FbUserSession userSession;
  public GatekeeperStore2 shortcutStore;
  public BusinessInboxSessionExpiredHandlerImplementation sessionHandler;
  public GatekeeperStore shortcutHelper;
  public TraceSession3 shortcutLogger;
  public Object shortcutPayload;
}
