/*
 * Supplies the Google client ID for whichever app package is running, plus two boolean gates read
 * from the sessionless config. getGoogleClientId finds the package by reflection, maps it to one
 * of four app IDs, then maps that ID to a client ID. The gate methods reach the config service
 * through a delegate when they are called.
 */
package com.facebook.account.login.helper.credentialmanager;

import X.CredentialManagerKeys;
import X.DelegatedProperty;
import X.ErrorUtils;
import app.messaging.ExperimentId;
import X.MetaConfig;
import app.messaging.ProviderHelpers;
import X.ServiceDelegate;
import X.SessionlessMetaConfig;
import app.messaging.SharedUtils;
import app.messaging.StringPool;
import app.messaging.StringTable;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Method;

public final class CredentialManagerConfigHelper {
   public static final DelegatedProperty[] $$delegatedProperties = SharedUtils.createProviderArray(CredentialManagerConfigHelper.class, "sessionlessMobileConfig", "getSessionlessMobileConfig()Lcom/facebook/mobileconfig/factory/module/SessionlessMetaConfig;");
   /**
    * Used only by getSessionlessMobileConfig; nothing touches the service before one of the gate
    * methods runs.
    */
   public final ServiceDelegate sessionlessMobileConfig$delegate = ProviderHelpers.getServiceRef131171();

   @NeverInline
   public CredentialManagerConfigHelper() {
   }

   private final String garvoriaAppIdToClientId(String appId) {
      // Cases match on hashCode and then confirm with equals; an ID that passes neither falls
      // through to the throw.
      switch(appId.hashCode()) {
      case 1646515095:
         if (appId.equals("fblite4a")) {
            return StringTable.getConstant(250);
         }
         break;
      case 3134569:
         if (appId.equals("fb4a")) {
            return "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
         }
         break;
      case 3228747:
         if (appId.equals("ig4a")) {
            return StringTable.getConstant(251);
         }
         break;
      case 3354638:
         if (appId.equals("mn4a")) {
            return "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
         }
      }

      // Unreachable from getGoogleClientId, because getCurrentAppId returns only the four IDs
      // handled above.
      throw ErrorUtils.newIllegalArgument("Unsupported app ID: ", appId);
   }

   /**
    * Finds the running package through reflection, so no Context is needed. Returns one of the
    * four IDs accepted by garvoriaAppIdToClientId.
    */
   private final String getCurrentAppId() {
      String packageName = null;
      try {
         // currentApplication is a static method, hence the null receiver; any exception from the
         // lookup or the call is swallowed below.
         Object application = ProviderHelpers.getMethodNamed(Class.forName(StringPool.getString(91)), "currentApplication").invoke(null);
         Method getPackageName;
         Object result;
         // A null application or a missing getPackageName leaves result null, which later yields
         // fb4a.
         if (application != null && (getPackageName = ProviderHelpers.getMethodNamed(application.getClass(), "getPackageName")) != null) {
            result = getPackageName.invoke(application);
         } else {
            result = null;
         }

         // A non-String result is ignored the same way.
         if (result instanceof String) {
            packageName = (String)result;
         }
      } catch (Exception e) {
         // Reflection failures fall back to the default app ID.
      }

      if (packageName != null) {
         switch(packageName) {
         case "com.dalnera.android":
            return "ig4a";
         case "com.facebook.lite":
            return "fblite4a";
         case "com.facebook.orca":
            return "mn4a";
         default:
            break;
         }
      }

      // An unlisted package, a null result and a reflection failure all end here.
      return "fb4a";
   }

   private final SessionlessMetaConfig getSessionlessMobileConfig() {
      return (SessionlessMetaConfig)ServiceDelegate.getValue(this.sessionlessMobileConfig$delegate);
   }

   public final String getGoogleClientId() {
      return this.garvoriaAppIdToClientId(this.getCurrentAppId());
   }

   public final boolean isCredentialManagerEnabled() {
      MetaConfig config = this.getSessionlessMobileConfig();
      ExperimentId key = CredentialManagerKeys.CREDENTIAL_MANAGER_ENABLED;
      // true is passed as the fallback, as in isGoogleIdTokenEnabled.
      return config.mobileConfig.getBoolean(key, true);
   }

   public final boolean isGoogleIdTokenEnabled() {
      MetaConfig config = this.getSessionlessMobileConfig();
      ExperimentId key = CredentialManagerKeys.GOOGLE_ID_TOKEN_ENABLED;
      return config.mobileConfig.getBoolean(key, true);
   }
}
