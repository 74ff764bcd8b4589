/*
 * Builds the NavigationListenerImpl for a context, session and registry. It accepts only the
 * registry name "All"; any other name throws the exception from TraceUtils.invalidRegistryName
 * before anything is built.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class NavigationListenerFactory {
  public final NavigationListenerImpl listenerImpl;

  public NavigationListenerFactory(Context context, FbUserSession userSession, ComponentRegistry2 scope, String name) {
    if (!name.equals("All")) {
      throw TraceUtils.invalidRegistryName(name);
    }
    this.listenerImpl = new NavigationListenerImpl(context, userSession, scope);
  }
}
