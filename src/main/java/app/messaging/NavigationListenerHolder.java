/*
 * Obtains a NavigationListenerFactory from LoadState2.create, using a spec key and the name "All"
 * with context, session and registry as arguments, and wraps it in a NavigationListenerWrapper.
 * Callers reach the listener implementation through navigationListener.factory.listenerImpl.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class NavigationListenerHolder {
  public final NavigationListenerWrapper navigationListener;

  public NavigationListenerHolder(Context context, FbUserSession userSession, ComponentRegistry2 componentRegistry) {
    NavigationListenerFactory factory = (NavigationListenerFactory) LoadState2.create(
        "com_facebook_messaging_inbox_plugins_interfaces_fragment_navigationlistener_NavigationListenerInterfaceSpec",
        "All",
        new Object[] { context, userSession, componentRegistry });
    this.navigationListener = new NavigationListenerWrapper(factory);
  }
}
