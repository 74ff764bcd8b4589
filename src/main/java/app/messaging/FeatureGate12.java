/*
 * Decides whether a feature is on by requiring two non-empty mobile config strings and one config
 * boolean. It returns true only when the first string, the second string and the boolean all pass,
 * checked in that order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class FeatureGate12 {
   public static final ServiceLocator7 brireNexFlag = ProviderFactory2.create(131170);
   public static final ServiceLocator7 featureFlag = MessagingUtils.getFeature3();

   public static final boolean isFeatureEnabled(FbUserSession session) {
      boolean enabled = false;
      // The first string is read through the session's config; the second string and the boolean
      // come from the global provider.
      String value = MobileConfigUnsafeContext.getStringValue(ProviderFactory.getMobileConfig(session, 0), 36879522666447927L);
      if (value != null && value.length() != 0) {
         String secondValue = MobileConfigUnsafeContext.getStringValue(MobileConfigProvider.get(), 36873780342817018L);
         if (secondValue != null && secondValue.length() != 0 && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36310830389331963L)) {
            enabled = true;
         }
      }

      return enabled;
   }
}
