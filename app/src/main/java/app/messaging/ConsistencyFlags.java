/*
 * Reports the feature as on when either of two MobileConfig boolean parameters is true; the
 * session is only null-checked and is not used in the lookup.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class ConsistencyFlags {
   public static boolean isFeatureEnabled(FbUserSession session) {
      Preconditions2.checkNotNullParameter(session, 1);
      return ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(36320687303180342L)
            || ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(36320687303639095L);
   }
}
