/*
 * Final-field bundle of a user session, ContactInfo, PresenceStore, Router and
 * QuickPromotionBundle, the last kept in a field named logger. The constructor stores each
 * argument as given without checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PresenceRouteData {
   public final PresenceStore presenceStore;
   public final FbUserSession session;
   public final Router router;
   public final QuickPromotionBundle logger;
   public final ContactInfo contact;

   public PresenceRouteData(FbUserSession userSession, ContactInfo contactInfo, PresenceStore store, Router routeHandler, QuickPromotionBundle bundle) {
      this.presenceStore = store;
      this.session = userSession;
      this.router = routeHandler;
      this.logger = bundle;
      this.contact = contactInfo;
   }
}
