package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class AppNameResolver {
   // the service is only available inside the messenger app
   @NeverInline
   public static final String resolveAppName() {
      String appName;
      // Only whether the lookup throws matters; its result is not used.
      try {
         ServiceLocator6.getService(131269);
         appName = "messenger";
      } catch (Exception e) {
         appName = "other";
      }

      return appName;
   }
}
