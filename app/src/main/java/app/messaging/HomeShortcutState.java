/*
 * Mutable holder for home-screen shortcut work: Context, ShortcutIcon, user session, two
 * gatekeeper stores, an AndroidX FragmentManager, a TraceSession3 and a ContentViewManager2.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import androidx.fragment.app.FragmentManager;

public final class HomeShortcutState {
  public Context context;
  public ShortcutIcon shortcutIcon;
  public FbUserSession userSession;
  public GatekeeperStore2 shortcutStore;
  public FragmentManager shortcutManager;
  public GatekeeperStore shortcutHelper;
  public TraceSession3 shortcutPayload;
  public ContentViewManager2 contentViewManager;
}
