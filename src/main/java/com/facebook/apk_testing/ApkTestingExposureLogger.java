/*
 * Logs one analytics exposure event on test or beta builds, recording the build number, the
 * installer package name and a feature exposure group. Four ServiceLocator7 slots supply version
 * info, the PackageManager, a package name and the feature config. logExposure resolves them only
 * after the build-type gate passes and the event reports that it is sampled.
 */
package com.facebook.apk_testing;

import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppContext2;
import app.messaging.CoroutineUtils;
import app.messaging.Feature2;
import app.messaging.Logger5;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.StringTable11;
import app.messaging.StringTable7;
import app.messaging.VersionProvider;

import android.content.pm.PackageManager;

public final class ApkTestingExposureLogger {
   public final ServiceLocator7 appVersionInfo = ServiceLocator8.of(16470);
   public final ServiceLocator7 packageManager = ProviderFactory2.of(131437);
   public final ServiceLocator7 packageName = ProviderFactory2.of(180332);
   public final ServiceLocator7 featureConfig = ProviderFactory2.of(131141);

   public final void logExposure() {
      Provider4 featureProvider = this.featureConfig.provider;
      featureProvider.get();
      // Returns early unless this is a test build or a beta build. The beta check runs only when
      // the test check fails.
      if (!Feature2.isTestBuild()) {
         featureProvider.get();
         if (!Feature2.isBetaBuild()) {
            return;
         }
      }

      AnalyticsEvent2 event = AnalyticsLoggerProvider.get(AppContext2.getSession()).createEvent(StringTable11.getString(1252));
      // An unsampled event skips every lookup below, so no PackageManager call is made for it.
      if (event.isSampled()) {
         String installerPackageName;
         try {
            installerPackageName = ((PackageManager) ServiceLocator7.resolve(this.packageManager)).getInstallerPackageName((String) ServiceLocator7.resolve(this.packageName));
            // getInstallerPackageName can return null. An empty string keeps the logged
            // "installer" field non-null.
            if (installerPackageName == null) {
               installerPackageName = "";
            }
         } catch (IllegalArgumentException e) {
            Logger5.error("ApkTestingExposureLogger", "Failed to get installer package name", e);
            installerPackageName = "";
         }

         int buildNumber = ((VersionProvider) ServiceLocator7.resolve(this.appVersionInfo)).getBuildNumber();
         Feature2 feature = (Feature2) featureProvider.get();
         Feature2.ensureLoaded(feature);
         // The value goes through CoroutineUtils.toLong and is then narrowed to int, so a long
         // outside int range would wrap.
         int exposureGroup = (int) CoroutineUtils.toLong(feature.exposureGroup);
         event.addInteger("build_num", buildNumber);
         event.addString("installer", installerPackageName);
         Integer exposureGroupValue = exposureGroup;
         event.addInteger(StringTable7.getString(27), exposureGroupValue);
         event.log();
      }
   }
}
