/*
 * Thread settings state with two resolved handles, a listener bound to this instance, a session
 * and a flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSettingsState3 {
   public final ServiceLocator7 prefs;
   public final ServiceLocator7 store;
   public final ChangedListener listener;
   public FbUserSession session;
   public boolean enabled;

   public ThreadSettingsState3() {
      this.prefs = ProviderFactory.getPreferences();
      this.store = ProviderFactory2.get(147545);
      // The listener is a SubscriptionDispatcher holding this object; session and enabled stay
      // null and false until set.
      this.listener = new SubscriptionDispatcher(this, 21);
   }
}
