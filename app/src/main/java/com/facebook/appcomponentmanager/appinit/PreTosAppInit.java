/*
 * Holds a ServiceLocator7 slot built by ProviderFactory2 from a fixed id, plus a static accessor
 * that fetches the slot's instance and casts it to UserSessionProvider2.
 */
package com.facebook.appcomponentmanager.appinit;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.UserSessionProvider2;

public final class PreTosAppInit {
   public final ServiceLocator7 userSessionProvider = ProviderFactory2.of(82373);

   public static final UserSessionProvider2 getUserSessionProvider(PreTosAppInit init) {
      return (UserSessionProvider2) init.userSessionProvider.getInstance();
   }
}
