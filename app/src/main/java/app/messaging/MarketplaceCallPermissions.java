/*
 * Logs a marketplace call-permission request event for the session, tagged with whether the user
 * is the seller or the buyer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class MarketplaceCallPermissions {
   public static final void logMarketplaceRole(FbUserSession fbUserSession, boolean isSeller) {
      Preconditions2.checkNotNull(fbUserSession);
      String role;
      if (isSeller) {
         role = "seller";
      } else {
         role = "buyer";
      }

      // Only the role goes in the extra map, and the third argument is null.
      CallEventLogger.log(CallEventType.MARKETPLACE_REQUEST_CALL_PERMISSION, fbUserSession, null, MapFactory.of("marketplace_role", role));
   }
}
