/*
 * Mutable holder for business-inbox shortcut work: Context, user session, GatekeeperStore2 and
 * GatekeeperStore, a BusinessInboxShortcutPageEventListener, a TraceSession3 and two untyped
 * Object slots for payload and extra data, each null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.plugins.homescreenshortcut.pageeventlistener.BusinessInboxShortcutPageEventListener;

public final class InboxShortcutState {
  public Context context;
  public FbUserSession userSession;
  public GatekeeperStore2 shortcutStore;
  public BusinessInboxShortcutPageEventListener pageListener;
  public GatekeeperStore shortcutHelper;
  public TraceSession3 shortcutLogger;
  public Object shortcutPayload;
  public Object shortcutExtra;
}
